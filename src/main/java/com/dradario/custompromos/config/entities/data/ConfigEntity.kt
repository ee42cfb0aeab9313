/*
 * Maps the top-level JSON of a promo configuration onto seven nullable sections, each one tied to
 * its JSON key by a constant in the companion object. Placement elements are decoded with
 * PlacementEntitySerializer rather than a generated serializer, while every other list uses its
 * element type's own serializer.
 */
package com.dradario.custompromos.config.entities.data

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.serializers.PlacementEntitySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * No property has a default, so with a default Json setup every key must be present in the input,
 * though its value may be null.
 */
@Serializable
class ConfigEntity(
    @SerialName(JSON_KEY_FEATURES)
    val features: JsonObject?,
    @SerialName(JSON_KEY_CAMPAIGNS)
    val campaigns: List<CampaignEntity>?,
    @SerialName(JSON_KEY_PLACEMENTS)
    val placements: List<@Serializable(PlacementEntitySerializer::class)PlacementEntity>?,
    @SerialName(JSON_KEY_PROMO_TEMPLATES)
    val promoTemplates: List<PromoTemplateEntity>?,
    @SerialName(JSON_KEY_SEGMENTS)
    val segments: List<SegmentEntity>?,
    @SerialName(JSON_KEY_LIMITS)
    val limits: List<LimitEntity>?,
    @SerialName(JSON_KEY_IN_APPS)
    val inApps: List<InAppEntity>?
) {
    /**
     * These are const because the SerialName annotations require compile-time constants.
     */
    companion object {
        const val JSON_KEY_FEATURES = "features"
        const val JSON_KEY_CAMPAIGNS = "campaigns"
        /**
         * The JSON key differs from the property name placements.
         */
        const val JSON_KEY_PLACEMENTS = "ad-placements"
        const val JSON_KEY_PROMO_TEMPLATES = "promo-templates"
        const val JSON_KEY_SEGMENTS = "segments"
        /**
         * Unlike the other multi-word keys, this one has no hyphen.
         */
        const val JSON_KEY_IN_APPS = "inapps"
        const val JSON_KEY_LIMITS = "limits"
    }
}
