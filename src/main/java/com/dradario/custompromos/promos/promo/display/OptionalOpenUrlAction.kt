/*
 * Displayer that tolerates a missing url: bolts.a.u is called only when url is non-null, and the
 * close callback runs in every case.
 */
package com.dradario.custompromos.promos.promo.display

import android.app.Activity

class OptionalOpenUrlAction(
    private val url: String?
) : PromoDisplayer {

    override fun show(activity: Activity, closePromo: () -> Unit) {
        if (url != null) {
            bolts.a.u(activity, url)
        }
        closePromo.invoke()
    }

}
