/*
 * Analytics event with the fixed name "session_day" and no other fields.
 */
package analytics.sessionday

import app.analytics.AnalyticsEvent

class SessionDayEvent : AnalyticsEvent {
    override val name: String = "session_day"
}
