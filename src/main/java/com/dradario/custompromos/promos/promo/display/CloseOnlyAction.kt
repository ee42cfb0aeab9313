/*
 * Promo displayer that does nothing except invoke the close callback straight away.
 */
package com.dradario.custompromos.promos.promo.display

import android.app.Activity

class CloseOnlyAction : PromoDisplayer {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        closePromo.invoke()
    }

}
