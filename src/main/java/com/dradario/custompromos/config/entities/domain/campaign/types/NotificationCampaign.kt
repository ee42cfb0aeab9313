package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.TemplatedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.TimedCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

/**
 * Notification campaign info configuration.
 */
data class NotificationCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?
) : TemplatedCampaign, TimedCampaign
