/*
 * Common contract for every object that receives analytics events.
 */
package app.analytics.core

import app.analytics.AnalyticsEvent

interface RouteListener {
    fun accept(event: AnalyticsEvent)
}
