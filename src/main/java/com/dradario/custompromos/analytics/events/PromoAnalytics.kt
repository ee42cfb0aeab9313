/*
 * Sends promo impression, click and cancel events to an EventTracker. Each event carries the
 * promo's metadata plus the current device time in milliseconds.
 */
package com.dradario.custompromos.analytics.events

import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promo.model.Promo

internal class PromoAnalytics(
    private val analyticsSender: EventTracker
) {

    private val promoActionNames = mapOf(
        PromoAction.PROMO_IMPRESSION to "PROMO_IMPRESSION",
        PromoAction.PROMO_CLICKED to "PROMO_CLICKED",
        PromoAction.PROMO_CANCELED to "PROMO_CLOSED"
    )

    fun sendPromoEvent(promoAction: PromoAction, promoConfig: Promo) {
        // Any action missing from promoActionNames sends nothing. PROMO_CANCELED is sent under the
        // name PROMO_CLOSED.
        promoActionNames[promoAction]?.let { eventName ->
            val params = mutableMapOf<String, String>()
            with(params) {
                putAll(promoConfig.metadata)
                // Because this is put after the metadata, it overwrites any device_time key from
                // the metadata.
                put("device_time", System.currentTimeMillis().toString())
            }

            analyticsSender.track(eventName, params)
        }
    }

    companion object
}
