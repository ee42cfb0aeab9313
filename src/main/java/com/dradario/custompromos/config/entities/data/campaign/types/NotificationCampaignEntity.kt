/*
 * Describes a notification campaign as read from and written to serialized data, filling in the
 * properties required by PromoTemplateCampaignEntity. JSON keys in snake case map onto the Kotlin
 * names, and the fixed type marks every instance as a notification campaign.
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
 * The optional link lists default to null, so a missing key decodes to null. The "promo_template"
 * link has no default, so decoding fails without it. Only cardinality is mutable.
 */
@SerialName("notification")
@Serializable
class NotificationCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("promo_template") override val promoTemplateLink: PromoTemplateLinkEntity
) : PromoTemplateCampaignEntity() {

    /**
     * A getter with no backing field, so it is not serialized and always returns NOTIFICATION.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.NOTIFICATION

}
