/*
 * Base for placements tied to an event, encoded through a custom serializer; subclasses supply the
 * event name, optional parameters and a placement type.
 */
package com.dradario.custompromos.config.entities.data.placement

import com.dradario.custompromos.serializers.PlacementEntitySerializer
import kotlinx.serialization.Serializable

@Serializable(with = PlacementEntitySerializer::class)
abstract class PlacementEntity : BasePlacementEntity() {

    abstract val eventName: String

    /**
     * Null when a placement carries no event parameters.
     */
    abstract val eventParams: Map<String, String>?

    abstract val type: PlacementTypeEntity

    companion object {
        const val JSON_KEY_EVENT_NAME = "event_name"
        const val JSON_KEY_EVENT_PARAMS = "event_params"
    }
}
