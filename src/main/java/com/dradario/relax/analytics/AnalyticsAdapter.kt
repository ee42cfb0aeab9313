/*
 * Forwards EventTracker events to the lazily obtained Analyst as a mutable copy of the parameter
 * map.
 */
package com.dradario.relax.analytics

import analytics.core.Analyst
import com.dradario.custompromos.tracking.EventTracker

class AnalyticsAdapter(
    private val analyst: dagger.Lazy<Analyst>
) : EventTracker {

    override fun track(eventName: String, eventParams: Map<String, String>) {
        analyst.get().track(eventName, eventParams.toMutableMap())
    }
}
