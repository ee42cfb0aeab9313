/*
 * Analytics event whose name EventNames derives from the session number it carries.
 */
package app.analytics.sessionstart

import app.analytics.AnalyticsEvent
import app.analytics.events.EventNames

class SessionStartEvent(val number: Int) : AnalyticsEvent {
    override val name: String = EventNames.sessionStartName(number)
}
