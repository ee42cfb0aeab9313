/*
 * Holds one campaign of the rate_request_native kind, read from serialized configuration with
 * kotlinx.serialization, and always reports RATE_REQUEST_NATIVE as its type; the other fields fill
 * the members declared by CampaignEntity.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding polymorphically through CampaignEntity, the class-level SerialName is the
 * discriminator value that selects this class. The three link lists default to null, so their keys
 * may be absent. Cardinality is a var, so it can change after decoding.
 */
@Serializable
@SerialName("rate_request_native")
class RateRequestNativeCampaignEntity(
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
    override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {
    // Computed, so it is not part of the serialized form
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_NATIVE
}
