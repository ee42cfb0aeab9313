/*
 * Turns a PromoTemplate into an external campaign and is called as a plain function. Load timeout,
 * pre-cache step and URL are copied from the entity given at construction, while every result
 * receives the same CampaignData instance.
 */
package com.dradario.custompromos.mapper

import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.domain.campaign.CampaignData
import com.dradario.custompromos.config.entities.domain.campaign.types.ExternalCampaign
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

internal class ExternalCampaignMapper(
    private val factory: CampaignData,
    private val externalEntity: ExternalCampaignEntity
) : (PromoTemplate) -> ExternalCampaign {

    /**
     * Each call reads the entity's fields afresh and returns a new campaign.
     */
    override fun invoke(template: PromoTemplate): ExternalCampaign =
        ExternalCampaign(
            data = factory,
            promoTemplate = template,
            loadTimeoutSeconds = externalEntity.loadTimeoutSeconds,
            preCacheStep = externalEntity.preCacheStep,
            url = externalEntity.url
        )
}
