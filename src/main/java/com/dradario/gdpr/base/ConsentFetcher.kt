/*
 * Performs one blocking GET request as a Callable, which lets it run on an executor, and decodes
 * the whole response body into a ConsentResultSerializable.
 */
package com.dradario.gdpr.base

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

import kotlinx.serialization.json.Json

internal class ConsentFetcher(val url: String) : Callable<ConsentResultSerializable> {
    @Throws(IOException::class)
    override fun call(): ConsentResultSerializable {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            // Each timeout is 5 seconds; a timeout or a failed connection throws from call().
            connectTimeout = 5_000
            readTimeout = 5_000
        }

        val response = buildString {
            BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    append(line)
                }
            }
        }
        // The default Json settings reject unknown keys and fields that are missing, throwing
        // instead of returning.
        return Json.decodeFromString(ConsentResultSerializable.serializer(), response)
    }
}
