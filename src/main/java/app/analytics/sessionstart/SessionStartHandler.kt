/*
 * Logs a session_start screen for every SessionStartEvent, plus a milestone screen, named by
 * EventNames, for chosen session numbers.
 */
package app.analytics.sessionstart

import app.analytics.AnalyticsEvent
import app.analytics.core.FilteredHandler
import app.analytics.events.EventNames
import app.analytics.logger.AnalyticsSink

class SessionStartHandler(
    private val logger: AnalyticsSink,
) : FilteredHandler<SessionStartEvent>() {

    override val filter: (AnalyticsEvent) -> Boolean = { event -> event is SessionStartEvent }

    // Session numbers that get their own extra event
    private val sessionNumbers = intArrayOf(1, 3, 5, 10)

    override fun handleMatched(event: SessionStartEvent) {
        logger.logScreen("session_start")
        val sessionNumber = event.number
        // For example, number 3 logs session_start and then the name for 3, while number 2 logs
        // only session_start.
        if (sessionNumbers.contains(sessionNumber)) {
            val screenName = EventNames.sessionStartName(sessionNumber)
            logger.logScreen(screenName)
        }
    }
}
