package com.dradario.custompromos.controller

import android.app.Activity
import com.dradario.custompromos.promos.promo.tasks.InterstitialPromo
import io.reactivex.functions.Consumer

/**
 * Asks an interstitial promo to precache when its placement is about to be reached.
 */
internal class PromoPrecacheConsumer(
    private val controller: PromoController2,
    private val promo: InterstitialPromo
) : Consumer<Activity> {
    override fun accept(activity: Activity) {
        controller.logInfo("Precaching promo with name '${promo.getName()}'")
        promo.precache()
    }
}
