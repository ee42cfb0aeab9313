/*
 * Turns a PromoTemplate into a notification campaign without any entity: only the shared
 * CampaignData and the template appear in the result, and the other values are fixed.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.types.NotificationCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

internal class PromoCampaignMapper(private val factory: CampaignData) : (PromoTemplate) -> NotificationCampaign {

    /**
     * The pre-cache step is always null and the load timeout always 1, whatever the template.
     */
    override fun invoke(template: PromoTemplate): NotificationCampaign =
        NotificationCampaign(
            data = factory,
            promoTemplate = template,
            preCacheStep = null,
            loadTimeoutSeconds = 1
        )
}
