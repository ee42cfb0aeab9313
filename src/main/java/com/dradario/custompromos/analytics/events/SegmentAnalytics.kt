/*
 * Sends one SEGMENT event per segment name, each with a single name param.
 */
package com.dradario.custompromos.analytics.events

import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.targeting.segment.Segment

internal class SegmentAnalytics(
    private val analyticsSender: EventTracker
) {
    fun sendSegments(configSource: ConfigResponse.Source, userSegments: List<Segment>) {
        // A DEFAULT source wins and sends only "default". An empty segment list sends only
        // "global". Otherwise each segment's slug is sent.
        val segmentNames = when {
            configSource == ConfigResponse.Source.DEFAULT -> listOf("default")
            userSegments.isEmpty() -> listOf("global")
            else -> userSegments.map { it.slug }
        }

        segmentNames.forEach {
            analyticsSender.track("SEGMENT", mapOf("name" to it))
        }
    }
}
