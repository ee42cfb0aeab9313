/*
 * Models a campaign of the custom kind as a kotlinx.serialization entity whose properties map to
 * snake_case JSON keys. "custom" is its serial name, which picks this subclass when a
 * CampaignEntity is decoded polymorphically. The custom_type and custom_params fields are specific
 * to this class.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import com.dradario.custompromos.serializers.EmptyObjectSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * customType has no default, so decoding fails without custom_type. cardinality is the only var
 * and may change after decoding.
 */
@Serializable
@SerialName("custom")
class CustomCampaignEntity(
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

    @SerialName("custom_type")
    val customType: String,
    @SerialName("custom_params")
    @Serializable(EmptyObjectSerializer::class)
    val customParams: JsonObject? = null
) : CampaignEntity() {

    /**
     * Getter-only with no backing field, so it is never serialized and always reports CUSTOM.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.CUSTOM
}
