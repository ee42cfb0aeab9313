/*
 * Decodes a PlacementEntity by checking which keys the JSON object holds, then hands the same
 * object to the serializer of the matching concrete type. It works only with a JSON decoder,
 * because it needs the raw element tree.
 */
package com.dradario.custompromos.serializers

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializer(forClass = PlacementEntity::class)
object PlacementEntitySerializer : KSerializer<PlacementEntity> {

    /**
     * This is a class descriptor with no elements, named after PlacementEntity; serialize opens
     * and closes a structure of it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.dradario.custompromos.config.entities.data.placement.PlacementEntity"
    )

    override fun deserialize(decoder: Decoder): PlacementEntity {
        val jsonDecoder = (decoder as? JsonDecoder) ?: throw SerializationException(
            "Expected decoder as JsonDecoder. Actual: ${decoder::class}"
        )
        // Placements must be JSON objects, so arrays and primitives are rejected before any key
        // lookup.
        val jsonObject = (jsonDecoder.decodeJsonElement() as? JsonObject) ?: throw SerializationException(
            "Expected JsonObject for ${jsonDecoder.decodeJsonElement()::class}"
        )

        // A key whose value is JSON null still yields a non-null JsonElement (JsonNull), so it
        // counts as present below.
        val eventNumbers: JsonElement? = jsonObject["event_numbers"]
        val startingFrom: JsonElement? = jsonObject["starting_from"]
        val repeatEvery: JsonElement? = jsonObject["repeat_every"]

        // The concrete placement type is chosen by which keys are present
        val serializerToUse = when {
            // event_numbers wins whenever it is present; e.g.
            // {"event_numbers":[1,3],"starting_from":2,"repeat_every":5} decodes as
            // FixedSetPlacementEntity.
            eventNumbers != null -> FixedSetPlacementEntity.serializer()
            // Both keys are required: {"starting_from":2} on its own reaches the error branch.
            startingFrom != null && repeatEvery != null -> RepeatedPlacementEntity.serializer()
            else -> throw SerializationException(
                """
                Couldn't parse class "${PlacementEntity::class.simpleName}". 
                Expecting either "event_numbers" or both "starting_from" and "repeat_every".
                Actual values: "event_numbers": $eventNumbers, "starting_from": $startingFrom, "repeat_every": $repeatEvery.
            """.trimIndent()
            )
        }

        // The already-parsed object is reused with the decoder's Json instance, so that
        // configuration applies to the concrete type too.
        return jsonDecoder.json.decodeFromJsonElement(serializerToUse, jsonObject)
    }

    /**
     * The value is never read, so every placement serializes to the same field-less structure.
     */
    override fun serialize(encoder: Encoder, value: PlacementEntity) {
        // Encodes an empty structure
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
