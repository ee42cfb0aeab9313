/*
 * Describes a subscription campaign read from configuration JSON. kotlinx.serialization picks this
 * class when the polymorphic discriminator is "subscription" and maps snake_case keys onto the
 * inherited campaign properties. It joins the promo-template campaign base with the
 * loadable-campaign contract.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys ad_placements, segments, limits and precache_step may be absent and then decode as null;
 * every other key, including promo_template and timeout, has no default and must be present or
 * decoding fails. Cardinality is the only var, so it can change after decoding.
 */
@Serializable
@SerialName("subscription")
class SubscriptionCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users")
    override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits")
    override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("promo_template")
    override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName("timeout")
    override val loadTimeoutSeconds: Int,
    @SerialName("precache_step")
    override val preCacheStep: Int? = null
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {

    /**
     * A getter with no backing field is neither written nor read by the serializer, so the type
     * always comes from this class and never from the JSON.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.SUBSCRIPTION
}
