/*
 * Forwards analytics events to the EventTracker, substituting an empty map when an event has no
 * parameters, and maps settings sources to lowercase parameter values.
 */
package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.analytics.EventTracker

class ConsentAnalyticsHelper(
    private val analytics: EventTracker
) {

    enum class SettingsSource {
        POPUP, SETTINGS;

        companion object {
            fun toAnalyticsName(source: SettingsSource): String = when (source) {
                POPUP -> "popup"
                SETTINGS -> "settings"
            }
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event.eventName, event.parameters ?: emptyMap())
    }
}
