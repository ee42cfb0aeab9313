/*
 * Adapts Analyst to AnalyticsSink; a screen is logged as a parameterless event under its name.
 */
package app.analytics.logger

import analytics.core.Analyst

class AnalyticsLoggerAdapter(private val analyst: Analyst) : AnalyticsSink {
    override fun logEvent(name: String, params: Map<String, String>) {
        analyst.logEvent(name, params)
    }

    override fun logScreen(name: String) {
        logEvent(name, emptyMap())
    }
}
