/*
 * Handles a custom promo that nothing intercepted: presenting it only logs a warning with the
 * campaign id and subtitle and reports failure to show.
 */
package com.dradario.custompromos.promos.promo.tasks

import android.app.Activity
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promo.model2.NamedPromo

internal class FailedToShowPromo(
    config: NamedPromo,
    relatedCampaignId: String,
    private val logger: Logger
) : PromoBase<NamedPromo>(config, relatedCampaignId) {

    override fun present(activity: Activity) {
        logger.warn(TAG, "Custom campaign wasn't intercepted and failed to show. Campaign name: '${config.id}', custom type: '${config.subtitle}'.")
        notifyFailedToShow()
    }

    companion object {
        private const val TAG = "CustomPromo"
    }
}
