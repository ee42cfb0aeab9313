/*
 * Reports failure whenever presented, after a warning, so an interstitial is handled only when an
 * interceptor consumes the impression; precache sends a PROMO_PRECACHE event through the same
 * listener and interceptor path.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promo.model2.PreCachedPromo

internal open class InterstitialPromo(
    config: PreCachedPromo,
    relatedCampaignId: String,
    private val logger: Logger
) : PromoBase<PreCachedPromo>(config, relatedCampaignId) {

    override fun present(activity: Activity) {
        logger.warn(TAG, "Interstitial campaign wasn't intercepted and failed to show. Campaign name: '${config.id}'.")
        notifyFailedToShow()
    }

    fun precache() {
        notifyPrecache()
    }

    companion object {
        private const val TAG = "InterstitialPromo"
    }
}
