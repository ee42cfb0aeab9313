/*
 * Logs one screen per onboarding page and skips repeats of the page that came just before.
 * lastPageNumber starts at -1 and is the only state, so it lasts only as long as the handler
 * instance.
 */
package analytics.boardingpass

import app.analytics.AnalyticsEvent
import app.analytics.core.FilteredHandler
import app.analytics.logger.AnalyticsSink

internal class PageViewHandler(
    private val logger: AnalyticsSink
) : FilteredHandler<BoardingEvent>() {

    override val filter: (AnalyticsEvent) -> Boolean = { it is PageEvent }
    private var lastPageNumber: Int = -1

    override fun handleMatched(event: BoardingEvent) {
        val pageNumber =
            event.let { boardingEvent ->
                if (boardingEvent is PageEvent) {
                    boardingEvent.pageNumber
                } else {
                    // Throws IllegalStateException for any non-PageEvent that gets here.
                    error({ "PageViewHandler handles only PageEvent" })
                }
            }

        if (pageNumber != lastPageNumber) {
            lastPageNumber = pageNumber

            // -1 updates lastPageNumber but logs nothing, so it resets the repeat check. Example:
            // pages 2, 2, -1, 2 log page 2 twice.
            if (pageNumber != -1) {
                val eventName = PageEvent(pageNumber).name
                logger.logScreen(eventName)
            }
        }
    }
}
