/*
 * A placement fired by a named event, with optional string parameters and a list of event numbers
 * read from the event_numbers key.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FixedSetPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName(JSON_KEY_EVENT_NAME) override val eventName: String,
    @SerialName(JSON_KEY_EVENT_PARAMS) override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_EVENT_NUMBERS) val eventNumbers: List<Int>
) : PlacementEntity() {

    /**
     * A getter with no backing field, so type is never encoded and always reads as FIXED_SET.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.FIXED_SET

    companion object {
        internal const val JSON_KEY_EVENT_NUMBERS = "event_numbers"
    }
}
