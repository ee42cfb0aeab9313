package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.TemplatedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.TimedCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

/**
 * Cross promo campaign info configuration.
 */
data class CrossPromoCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
    val url: String
) : TemplatedCampaign, TimedCampaign
