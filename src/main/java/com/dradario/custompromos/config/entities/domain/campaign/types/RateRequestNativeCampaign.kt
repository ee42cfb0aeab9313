package com.dradario.custompromos.config.entities.domain.campaign.types

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData

/**
 * Rate-Request campaign with native info configuration.
 */
data class RateRequestNativeCampaign(
    override val data: CampaignData
) : Campaign
