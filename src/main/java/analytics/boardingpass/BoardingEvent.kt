/*
 * Sealed root type for onboarding analytics events, so handlers can filter by type.
 */
package analytics.boardingpass

import app.analytics.AnalyticsEvent

sealed class BoardingEvent : AnalyticsEvent
