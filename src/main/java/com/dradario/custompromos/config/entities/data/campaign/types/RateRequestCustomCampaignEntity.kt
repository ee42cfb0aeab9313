/*
 * Describes one kind of campaign, read from and written to JSON by kotlinx.serialization, with
 * each property bound to the snake_case key named beside it. It carries the shared campaign fields
 * it overrides, plus a rate_url string of its own. Placement, segment and limit links fall back to
 * null when their keys are missing. Cardinality is the only property that can be reassigned after
 * decoding.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this class is handled polymorphically, this serial name is the value that marks the record
 * as this kind. Any key without a default, such as rate_url, must be present or decoding fails.
 */
@SerialName("rate_request_custom")
@Serializable
class RateRequestCustomCampaignEntity(
    @SerialName("id") override val id: String,
    @SerialName("name") override val name: String,
    @SerialName("slug") override val slug: String,
    @SerialName("status") override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    @SerialName("cardinality") override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("promo_template") override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName("rate_url") val rateUrl: String
) : PromoTemplateCampaignEntity() {
    /**
     * The getter has no backing field, so the type is never read from JSON and always reports
     * RATE_REQUEST_CUSTOM.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_CUSTOM
}
