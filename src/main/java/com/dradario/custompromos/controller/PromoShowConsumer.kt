/*
 * Shows one promo on the received activity unless the controller already holds a current promo
 * name. It first attaches any registered interceptor and copies the event params as strings into
 * the promo's metadata. Any RuntimeException is logged and clears the current promo name.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import com.dradario.custompromos.promos.promo.tasks.PromoBase
import io.reactivex.functions.Consumer

internal class PromoShowConsumer<T>(
    private val controller: PromoController2,
    private val promo: PromoBase<*>,
    private val params: Map<String, Any>
) : Consumer<T> {
    override fun accept(o: T) {
        // A non-Activity value throws here, outside the try, so it is not caught below.
        val activity = o as Activity
        val currentPromo = controller.currentPromoName.get()

        // The name is set later by the impression action, not here, so this only blocks while an
        // earlier promo has reported an impression and not yet closed or failed.
        if (currentPromo != null) {
            controller.logWarning("Can't show promo with name '${promo.getName()}'. Other promo is showing: '$currentPromo'")
            return
        }

        controller.logInfo("Showing promo with name '${promo.getName()}'")

        try {
            controller.setupInterceptor(promo)
            (promo.config.metadata as MutableMap<String, String>).putAll(params.mapValues { it.value.toString() })
            promo.show(activity)
        } catch (e: RuntimeException) {
            controller.logError("Failed to show promo with name '${promo.getName()}'.", e)
            controller.clearCurrentPromoName()
        }

    }
}
