/*
 * Declares the common shape of a campaign record that kotlinx.serialization handles
 * polymorphically. Concrete subclasses supply every property, and the companion constants fix the
 * JSON key each annotated property maps to.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class CampaignEntity {

    @SerialName(JSON_KEY_ID)
    abstract val id: String

    @SerialName(JSON_KEY_NAME)
    abstract val name: String

    @SerialName(JSON_KEY_STATUS)
    abstract val status: CampaignStatusEntity

    @SerialName(JSON_KEY_SLUG)
    abstract val slug: String

    @SerialName(JSON_KEY_TARGET_USERS)
    abstract val targetUsers: CampaignTargetUsersEntity

    /**
     * cardinality is the only var here, so it can be reassigned after decoding while the other
     * properties stay read-only.
     */
    @SerialName(JSON_KEY_CARDINALITY)
    abstract var cardinality: Int

    abstract val type: CampaignTypeEntity

    /**
     * The three link lists are nullable, so callers must handle null as well as an empty list.
     */
    @SerialName(JSON_KEY_PLACEMENT_LINKS)
    abstract val placementLinks: List<PlacementLinkEntity>?

    @SerialName(JSON_KEY_SEGMENT_LINKS)
    abstract val segmentLinks: List<SegmentLinkEntity>?

    @SerialName(JSON_KEY_LIMIT_LINKS)
    abstract val limitLinks: List<LimitLinkEntity>?

    companion object {
        // These keys are const so that @SerialName, which needs compile-time constants, can use
        // them. Some keys differ from the property names: placementLinks maps to "ad_placements".
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_STATUS = "status"
        const val JSON_KEY_SLUG = "slug"
        const val JSON_KEY_TARGET_USERS = "target_users"
        const val JSON_KEY_CARDINALITY = "cardinality"
        const val JSON_KEY_PLACEMENT_LINKS = "ad_placements"
        const val JSON_KEY_SEGMENT_LINKS = "segments"
        const val JSON_KEY_LIMIT_LINKS = "limits"
    }
}
