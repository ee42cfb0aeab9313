/*
 * Page event whose name is built from PageName of its page number.
 */
package analytics.boardingpass

import app.analytics.events.EventNames

class PageEvent(val pageNumber: Int) : BoardingEvent() {
    override val name: String = EventNames.onboardingBoardingName(PageName(pageNumber).value)
}
