/*
 * Builds an analytics record for a chosen day from its timestamp and progress, plus the view
 * model's streak count, and reports it through trackDaySelected.
 */
package com.dradario.relax.profilefeature.presentation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

private class DayStatsLambda(
    private val viewModel: ProfileViewModel,
    private val timeMillis: Long,
    private val dayProgress: Float
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The US-locale "E" pattern yields the short day name, lowercased, e.g. "mon".
            val currentDayOfWeek: String =
                SimpleDateFormat("E", Locale.US)
                    .format(Date(timeMillis))
                    .toLowerCase()
            // A fraction of 0.456 becomes 46 percent.
            val progress = (dayProgress * 100).roundToInt()
            val currentWeek: Int = Calendar.getInstance()
                .apply {
                    time = Date(System.currentTimeMillis())
                }[Calendar.WEEK_OF_YEAR]
            // Week-of-year difference between now and the chosen day, e.g. week 20 minus week 18
            // gives 2, which is then reported negated as -2.
            val weekOffset: Int = currentWeek -
                    Calendar
                        .getInstance()
                        .apply {
                            time = Date(timeMillis)
                        }[Calendar.WEEK_OF_YEAR]
            val streakCount = calculateStreakCount()
            profileAnalytics.trackDaySelected(
                StatsContract.ProfileAnalytics.ProfileData(
                    dayOfWeek = currentDayOfWeek,
                    dayProgress = progress,
                    weekOffset = 0 - weekOffset,
                    streakCount = streakCount
                )
            )
        }
    }
}
