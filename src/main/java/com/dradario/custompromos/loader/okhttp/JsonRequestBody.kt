/*
 * Serves a ConfigRequestEntity as an OkHttp POST body. toString serializes the entity with the
 * supplied Json, and writeTo writes that same text, so the logged body and the sent body match.
 */
package com.dradario.custompromos.loader.okhttp

import com.dradario.custompromos.config.entities.data.ConfigRequestEntity
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException

internal class JsonRequestBody(
    private val jsonParser: Json,
    private val configRequestEntity: ConfigRequestEntity
) : RequestBody() {

    override fun contentType(): MediaType? {
        return MediaType.parse("application/json")
    }

    override fun toString(): String {
        val serializer = jsonParser.serializersModule.serializer<ConfigRequestEntity>()
        return jsonParser.encodeToString(serializer, configRequestEntity)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The entity is re-encoded on every write, and toByteArray encodes the text as UTF-8.
        val json = toString()
        val bytes = json.toByteArray()
        sink.write(bytes)
    }
}
