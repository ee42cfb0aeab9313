/*
 * Logs the mood chosen in the mood tracker as a string. The IntRange annotation marks 1 to 5 for
 * lint, not for runtime checks.
 */
package com.dradario.relax.todayfeature.presentation.analytics

import analytics.core.Analyst
import androidx.annotation.IntRange

class MoodSelectedAnalytics(private val analyst: Analyst) {

    fun trackMoodSelected(
        @IntRange(from = 1, to = 5)
        mood: Int
    ) {
        analyst.logEvent(
            "moodtracker_mood_selected",
            mapOf("mood" to mood.toString())
        )
    }
}
