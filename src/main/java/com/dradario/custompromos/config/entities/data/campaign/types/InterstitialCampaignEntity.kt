package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decodes one campaign record whose polymorphic serial name is "interstitial", mapping snake_case
 * keys to the properties. A record that lacks any of "id", "name", "slug", "status",
 * "target_users", "cardinality" or "timeout" fails to decode, because these have no default.
 * Absent "ad_placements", "segments", "limits" and "precache_step" become null. Only cardinality
 * is a var, so it can change after decoding.
 */
@Serializable
@SerialName("interstitial")
class InterstitialCampaignEntity(
    @SerialName("id") override val id: String,
    @SerialName("name") override val name: String,
    @SerialName("slug") override val slug: String,
    @SerialName("status") override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    @SerialName("cardinality") override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("timeout") override val loadTimeoutSeconds: Int,
    @SerialName("precache_step") override val preCacheStep: Int? = null
) : CampaignEntity(), LoadableCampaignEntity {

    /**
     * This getter has no backing field, so kotlinx.serialization neither writes nor reads it. The
     * type always comes from the class itself.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.INTERSTITIAL
}
