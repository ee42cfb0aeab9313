/*
 * Asks a remote service by HTTP GET whether a user is subscribed to an application, building the
 * path on the environment's base URL and decoding the JSON reply into SubscribedStatusResponse.
 */
package com.dradario.multisubscription.client

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

public class MultisubscriptionClient(
    private val environment: MultisubscriptionEnvironment,
) {
    private val baseUri by lazy { Uri.parse(environment.url) }

    @Throws(IOException::class)
    public fun fetchSubscribedStatus(applicationId: String, dradarioId: String): SubscribedStatusResponse {
        // Path becomes user/{dradarioId}/bundle/{applicationId}/subscribed?os=android, and
        // appendPath encodes each id as one segment.
        val uri = baseUri.buildUpon()
            .appendPath("user")
            .appendPath(dradarioId)
            .appendPath("bundle")
            .appendPath(applicationId)
            .appendPath("subscribed")
            .appendQueryParameter("os", "android")
            .build()
        val url = URL(uri.toString())

        return url.openConnection().run {
            this as HttpURLConnection

            requestMethod = "GET"
            connectTimeout = 5000
            readTimeout = 5000

            // Reading inputStream throws IOException when the server answers with an error status,
            // so only success bodies reach the decoder.
            inputStream.bufferedReader().use {
                return@run Json.decodeFromString(SubscribedStatusResponse.serializer(), it.readText())
            }
        }
    }
}
