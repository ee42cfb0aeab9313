/*
 * Sends one analytics event per shown screen. The event name comes from the ScreenType's ordinal.
 * Every event carries menu_tapped as "1" or "0", and events for ordinal 31 also carry the
 * ZenActivityView's flower percent.
 */
package com.dradario.relax.navigation.analytics

import analytics.core.Analyst
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.presenter.ZenActivityView

class ScreenAnalyticsTracker(
    private val analyst: Analyst,
    private val zenActivityWatcher: ZenActivityView
) {

    fun trackScreen(
        screenType: ScreenType,
        isMenuTapped: Boolean
    ) {
        // Tab screens are matched by their position in ScreenType
        val trackEventName = when (screenType.ordinal) {
            // Unlisted ordinals all fall to the else branch, so ordinal 5, for example, is logged
            // as stories_tab.
            3 -> "meditations_tab"
            4 -> "listen_tab"
            6 -> "scenes_tab"
            7 -> "games_tab"
            31 -> "today_tab"
            else -> "stories_tab"
        }

        val params = mutableMapOf<String, String>().apply {
            put("menu_tapped", (if (isMenuTapped) 1 else 0).toString())
            // For ordinal 31 with the menu tapped, the map holds menu_tapped=1 plus
            // flower_percent.
            if (screenType.ordinal == 31) {
                put("flower_percent", zenActivityWatcher.getFlowerPercent().toString())
            }
        }

        analyst.track(trackEventName, params)
    }
}
