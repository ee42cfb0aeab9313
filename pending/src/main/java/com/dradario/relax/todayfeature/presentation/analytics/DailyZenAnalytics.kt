/*
 * Logs daily zen events from the today screen: a start event with a fixed source and the tap order
 * sent as "day", and a parameterless flower tap.
 */
package com.dradario.relax.todayfeature.presentation.analytics

import analytics.core.Analyst

class DailyZenAnalytics(private val analyst: Analyst) {

    fun trackDailyZenStart(dailyZenTapOrder: Int) {
        analyst.logEvent(
                "daily_zen_start",
                mapOf(
                        "source" to "today_activity",
                        "day" to dailyZenTapOrder.toString()
                )
        )
    }

    fun trackFlowerTapped() {
        analyst.logSimpleEvent("today_flower_tapped")
    }

}
