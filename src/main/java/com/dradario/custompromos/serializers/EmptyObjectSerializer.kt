/*
 * Lets a JsonObject field accept an empty primitive by replacing it before JsonObject's own
 * serializer runs; serialization is left untransformed.
 */
package com.dradario.custompromos.serializers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Deserializes empty string as JsonObject.
 */
object EmptyObjectSerializer : JsonTransformingSerializer<JsonObject>(JsonObject.serializer()) {
    /**
     * A JsonNull has the content "null", so it is not converted. Non-empty strings, numbers and
     * arrays pass through unchanged, and the JsonObject serializer then rejects them.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        // Replacing empty primitive with JSON object
        if (element is JsonPrimitive && element.content.isEmpty()) {
            JsonObject(emptyMap())
        } else element
}
