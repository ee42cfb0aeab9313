/*
 * Logs a fixed pair of onboarding screens once per BoardingPassStore and keeps the "already
 * logged" state in that store. Construction copies the flags from a non-null config into the store
 * a single time, guarded by wasDataMigrated. After that, handleMatched branches on the event
 * subtype: a status event logs only once boarding has been shown, while a pass event logs at once.
 * Both paths go through logBoardingEvents, which sets wereEventsLogged, so every later event logs
 * nothing.
 */
package analytics.boardingpass

import analytics.boardingpass.data.BoardingPassConfig
import analytics.boardingpass.data.BoardingPassStore
import app.analytics.AnalyticsEvent
import app.analytics.core.FilteredHandler
import app.analytics.core.RouteListener
import app.analytics.logger.AnalyticsSink

open class BoardingPassHandler internal constructor(
    private val dataHolder: BoardingPassStore,
    private val logger: AnalyticsSink,
    private val config: BoardingPassConfig?
) : FilteredHandler<BoardingEvent>() {

    init {
        // Once wasDataMigrated is true, a later config is ignored, so the store's own values win.
        if (config != null && !dataHolder.wasDataMigrated) {
            //do  migration
            dataHolder.wasBoardingShown = config.wasBoardingShown()
            dataHolder.wereEventsLogged = config.wereEventsLogged()
            dataHolder.wasDataMigrated = true
        }
    }

    override val filter: (AnalyticsEvent) -> Boolean = { it is BoardingEvent }

    override fun handleMatched(event: BoardingEvent) {
        when (event) {
            is BoardingStatusEvent -> {
                // Logs only when all three hold: logging is not skipped, boarding was shown and
                // nothing was logged yet.
                if (!event.skipLogging && dataHolder.wasBoardingShown && !dataHolder.wereEventsLogged) {
                    logBoardingEvents(skipSecond = false)
                }
            }

            is BoardingPassEvent -> {
                // Example: withPurchase = true logs only the first screen, but still marks the
                // pair as logged.
                val skipSecond: Boolean = event.withPurchase
                if (!dataHolder.wereEventsLogged) {
                    logBoardingEvents(skipSecond)
                }
            }

            else -> {
                // The filter accepts any BoardingEvent, so PageEvent reaches this branch and is
                // only printed.
                println("${BoardingPassHandler::class.java} skips ${event.javaClass}")
                println("${event.javaClass} should be handled by another${RouteListener::class.java}")
            }
        }
    }

    private fun logBoardingEvents(skipSecond: Boolean) {
        logger.logScreen(BoardingEvents.firstEvent().value())

        if (!skipSecond) {
            logger.logScreen(BoardingEvents.secondEvent().value())
        }

        // Set after the calls, so the skipped second screen can never be logged later.
        dataHolder.wereEventsLogged = true
    }
}
