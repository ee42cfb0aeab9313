package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.TimedCampaign

/**
 * Interstitial campaign info configuration.
 */
data class InterstitialCampaign(
    override val data: CampaignData,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?
) : TimedCampaign
