/*
 * Carries the AppsFlyer key, its conversion listener and an extra event filter.
 */
package app.analytics.appsflyer

import analytics.core.EventFilter

data class AppsFlyerAnalystParams(
    val id: String,
    val conversionListener: ConversionListener,
    val additionalEventFilter: EventFilter
)
