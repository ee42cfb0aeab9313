/*
 * Lists where a story or chapter screen was reached from; each value's screenName is the text sent
 * under the source key of analytics events.
 */
package com.dradario.relax.booksfeature.presentation.analytics

enum class BookEventSource(val screenName: String) {

    CATALOG("catalog"),

    BACK_BUTTON("back_button"),
    PREMIUM_CHAPTER("premium_chapter"),
    LAST_CHAPTER("last_chapter"),

    // Today screen
    TODAY_RECENT("today_recent"),
    TODAY_FAVORITE("today_favorite"),
    TODAY_ACTIVITY("today_activity")

}
