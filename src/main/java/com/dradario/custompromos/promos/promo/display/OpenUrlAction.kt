/*
 * Displayer that hands the activity and its fixed url to bolts.a.u, then invokes the close
 * callback.
 */
package com.dradario.custompromos.promos.promo.display

import android.app.Activity

class OpenUrlAction(
    private val url: String
) : PromoDisplayer {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        bolts.a.u(activity, url)
        closePromo.invoke()
    }

}
