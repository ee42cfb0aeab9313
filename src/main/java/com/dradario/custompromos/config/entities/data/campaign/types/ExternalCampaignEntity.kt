/*
 * Holds one decoded campaign of the external kind, read by kotlinx.serialization from snake_case
 * keys such as target_users, ad_placements and link. It extends PromoTemplateCampaignEntity,
 * implements LoadableCampaignEntity and adds the url field.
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
 * When this class is decoded polymorphically, the serializer picks it for the value external.
 * Absent ad_placements, segments, limits or precache_step keys decode to null, while
 * promo_template, timeout and link must be present. Cardinality is a var, so it can change after
 * decoding.
 */
@Serializable
@SerialName("external")
class ExternalCampaignEntity(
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
    override val preCacheStep: Int? = null,
    @SerialName("link")
    val url: String
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {
    /**
     * This getter has no backing field, so it is not serialized and returns EXTERNAL whatever the
     * input held.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.EXTERNAL
}
