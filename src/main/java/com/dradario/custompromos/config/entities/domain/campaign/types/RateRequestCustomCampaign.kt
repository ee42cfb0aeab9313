package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.TemplatedCampaign
import com.dradario.custompromos.config.entities.domain.campaign.TimedCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

/**
 * Rate-Request campaign with custom info configuration.
 */
data class RateRequestCustomCampaign(
    override val data: CampaignData,
    override val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
    val rateUrl: String
) : TemplatedCampaign, TimedCampaign
