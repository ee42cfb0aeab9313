/*
 * Holds one cross-promo campaign record decoded with kotlinx.serialization, where the class serial
 * name "cross_promo" identifies this subtype in polymorphic input. Snake_case keys map onto the
 * inherited campaign properties. The placement, segment and limit link lists and the pre-cache
 * step become null when absent.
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
 * Decoding fails if id, name, slug, status, target_users, cardinality, promo_template, timeout or
 * link is missing, because those parameters have no default; cardinality is a var, so it can
 * change after decoding.
 */
@Serializable
@SerialName(value = "cross_promo")
class CrossPromoCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(value = "target_users")
    override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(value = "ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(value = "segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(value = "limits")
    override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName(value = "promo_template")
    override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName(value = "timeout")
    override val loadTimeoutSeconds: Int,
    @SerialName(value = "precache_step")
    override val preCacheStep: Int? = null,
    @SerialName(value = "link")
    val url: String
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {
    /**
     * This getter has no backing field, so serialization skips it, and every instance reports
     * CROSS_PROMO whatever the input held.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.CROSS_PROMO
}
