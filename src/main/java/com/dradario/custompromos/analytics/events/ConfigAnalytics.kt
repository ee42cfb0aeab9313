/*
 * Reports config download and parsing progress to an EventTracker. Each stage has a start event
 * with no params and a completion event whose params record success and any failure reason.
 */
package com.dradario.custompromos.analytics.events

import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.loader.ConfigResponse
import java.util.Locale

internal class ConfigAnalytics(
    private val analyticsSender: EventTracker
) {
    fun sendDownloadStarted() {
        analyticsSender.track("config_download_started", emptyMap())
    }

    fun sendParsingStarted() {
        analyticsSender.track("config_parsing_started", emptyMap())
    }

    fun sendDownloadCompleted(errorDescription: String?) {
        analyticsSender.track("config_download_completed", buildResultParams(errorDescription))
    }

    fun sendParsingCompleted(source: ConfigResponse.Source?, errorDescription: String?) {
        val eventParams = buildResultParams(errorDescription)
        // The source name is lowercased with Locale.US so the value does not depend on the device
        // locale; a null source adds no key.
        source?.let { eventParams["source"] = it.name.toLowerCase(Locale.US) }
        analyticsSender.track("config_parsing_completed", eventParams)
    }

    /**
     * A null errorDescription means success. For example, null gives {success=true}, while
     * "timeout" gives {success=false, failure_reason=timeout}. The map is mutable so
     * sendParsingCompleted can add a source key.
     */
    private fun buildResultParams(errorDescription: String?): MutableMap<String, String> {
        val resultParams = mutableMapOf<String, String>()
        resultParams["success"] = (errorDescription == null).toString()
        errorDescription?.let { resultParams["failure_reason"] = it }
        return resultParams
    }
}
