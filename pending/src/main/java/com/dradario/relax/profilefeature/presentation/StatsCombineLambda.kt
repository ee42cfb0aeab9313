/*
 * Reports a profile-entry analytics event built from three flows: streak data, day progress and a
 * point total. combine emits nothing until every flow has produced a value, then builds a fresh
 * record whenever any of them emits. invoke suspends until the combined flow completes.
 */
package com.dradario.relax.profilefeature.presentation

import com.dradario.relax.core.domain.entity.StreakData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private class StatsCombineLambda(
    private val viewModel: ProfileViewModel,
    private val firstFlow: Flow<StreakData>,
    private val secondFlow: Flow<Float>,
    private val thirdFlow: Flow<Int>
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The day name comes from the clock at each emission, not from any flow value.
            combine(
                firstFlow,
                secondFlow,
                thirdFlow
            ) { userData, dayProgress, yesterdayPowerPoints ->
                val currentDayOfWeek: String =
                    SimpleDateFormat("E", Locale.US)
                        .format(Date(System.currentTimeMillis()))
                        .toLowerCase()
                val favorite = sourceParams.title
                // E.g. a progress of 0.7 gives 70.
                val progressPercent = (dayProgress * 100).roundToInt()
                val streakCurrent = userData.currentStreak
                val streakBest = userData.longestStreak
                // The streak count comes from the view model, separately from the streak values in
                // the first flow.
                val streakCount = calculateStreakCount()
                StatsContract.ProfileAnalytics.ProfileData(
                    dayOfWeek = currentDayOfWeek,
                    favorite = favorite,
                    dayProgress = progressPercent,
                    totalPoints = yesterdayPowerPoints,
                    streakCurrent = streakCurrent,
                    streakBest = streakBest,
                    streakCount = streakCount
                )
            }.collect {
                profileAnalytics.trackProfileEnter(it)
            }
        }
    }
}
