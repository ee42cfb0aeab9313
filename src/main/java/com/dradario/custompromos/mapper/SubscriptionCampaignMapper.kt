/*
 * Turns a PromoTemplate into a subscription campaign, taking the timeout and pre-cache step from
 * the entity given at construction. Unlike the cross-promo and external mappers, it passes no URL.
 * The same CampaignData goes into every result.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.types.SubscriptionCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

internal class SubscriptionCampaignMapper(
    private val factory: CampaignData,
    private val subscriptionEntity: SubscriptionCampaignEntity
) : (PromoTemplate) -> SubscriptionCampaign {

    /**
     * A new campaign is built on each call from the entity's current values.
     */
    override fun invoke(template: PromoTemplate): SubscriptionCampaign =
        SubscriptionCampaign(
            data = factory,
            promoTemplate = template,
            loadTimeoutSeconds = subscriptionEntity.loadTimeoutSeconds,
            preCacheStep = subscriptionEntity.preCacheStep
        )
}
