/*
 * Turns a PromoTemplate into a cross-promo campaign and is called as a plain function, such as
 * mapper(template). Timeout, pre-cache step and URL come from the entity given at construction,
 * and every campaign it builds gets the same CampaignData.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.campaign.types.CrossPromoCampaignEntity
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

internal class CrossPromoCampaignMapper(
    private val factory: CampaignData,
    private val crossPromoEntity: CrossPromoCampaignEntity
) : (PromoTemplate) -> CrossPromoCampaign {

    /**
     * Builds a new campaign on each call, reading the entity's fields at call time.
     */
    override fun invoke(template: PromoTemplate): CrossPromoCampaign = CrossPromoCampaign(
        data = factory,
        promoTemplate = template,
        loadTimeoutSeconds = crossPromoEntity.loadTimeoutSeconds,
        preCacheStep = crossPromoEntity.preCacheStep,
        url = crossPromoEntity.url
    )
}
