/*
 * Reports failed content loads to analytics under one event name. For HTTP errors it adds the
 * status code and, when available, the request URL.
 */
package com.dradario.relax.shared.analytics

import android.util.ArrayMap
import analytics.core.Analyst
import retrofit2.HttpException

class ContentErrorReporter(private val analyst: Analyst) {

    fun reportError(exception: Exception) {
        when (exception) {
            is HttpException -> {
                val map: ArrayMap<String, String> =
                    ArrayMap<String, String>().apply {
                        // The safe-call chain omits content_link when any step from response to
                        // URL is null, leaving only the error code.
                        exception.response()?.raw()?.request()?.url()?.toString()?.let { url ->
                            put("content_link", url)
                        }
                        put("error", exception.code().toString())
                    }
                analyst.track("content_access_failed", map)
            }
            else -> {
                // Non-HTTP errors send only the message. A null message is recorded as the text
                // "null" by toString().
                analyst.track("content_access_failed", mutableMapOf("error" to exception.message.toString()))
            }
        }
    }
}
