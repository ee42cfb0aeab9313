/*
 * Describes a REPEATED placement read from snake_case JSON. It adds the starting_from and
 * repeat_every integers, which are required because they have no defaults, while event_params
 * falls back to null when absent.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RepeatedPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName("event_name") override val eventName: String,
    @SerialName("event_params") override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_STARTING_FROM) val startingFrom: Int,
    @SerialName(JSON_KEY_REPEAT_EVERY) val repeatEvery: Int
) : PlacementEntity() {

    /**
     * This getter has no backing field, so kotlinx serialization never writes it, and every
     * instance reports REPEATED.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.REPEATED

    companion object {
        const val JSON_KEY_STARTING_FROM = "starting_from"
        const val JSON_KEY_REPEAT_EVERY = "repeat_every"
    }
}
