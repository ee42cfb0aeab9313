/*
 * Holds the identifier the AppMetrica reporter uses to build its configuration.
 */
package app.analytics.appmetrica

data class AppMetricaAnalystParams(
        val id: String
)
