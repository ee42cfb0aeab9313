package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData

/**
 * Custom campaign info configuration.
 */
data class CustomCampaign(
    override val data: CampaignData,
    val customType: String,
    val customParams: Map<String, Any>
) : Campaign
