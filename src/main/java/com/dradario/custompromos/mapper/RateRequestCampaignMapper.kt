/*
 * Turns a PromoTemplate into a rate-request campaign. Only the rate URL comes from the entity
 * given at construction; the pre-cache step and timeout are fixed, and every result shares the
 * CampaignData.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.types.RateRequestCustomCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

internal class RateRequestCampaignMapper(
    private val factory: CampaignData,
    private val rateRequestEntity: RateRequestCustomCampaignEntity
) : (PromoTemplate) -> RateRequestCustomCampaign {

    /**
     * Every result has a null pre-cache step and a load timeout of 1, regardless of the template.
     */
    override fun invoke(template: PromoTemplate): RateRequestCustomCampaign =
        RateRequestCustomCampaign(
            data = factory,
            promoTemplate = template,
            preCacheStep = null,
            loadTimeoutSeconds = 1,
            rateUrl = rateRequestEntity.rateUrl
        )
}
