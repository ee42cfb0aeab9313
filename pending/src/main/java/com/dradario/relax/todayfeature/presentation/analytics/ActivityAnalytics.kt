/*
 * Builds the analytics events for activities on the today screen and sends them through the
 * Analyst. The tap and exit events log fixed names and parameters at once. The started and
 * finished events run in appScope because their user_mood value may need a suspend lookup of the
 * mood tracker flag and today's stored mood. Their event names embed the tap order through
 * String.format: order 2 gives "today_activity_2_started". Both of those events send the same five
 * parameters.
 */
package com.dradario.relax.todayfeature.presentation.analytics

import analytics.core.Analyst
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase
import com.dradario.relax.util.extensions.appScope
import kotlinx.coroutines.launch

class ActivityAnalytics(
        private val analyst: Analyst,
        private val zenActivityRepository: ZenActivityRepository,
        private val isMoodTrackerEnabledUseCase: MoodTrackerEnabledUseCase
) {

    // With the mood tracker on, reports today's mood id shifted by one, or "0" when none is set
    private suspend fun getUserMoodId(params: ActivityParams): String {
        val isMoodTrackerEnabled = isMoodTrackerEnabledUseCase.await(None)

        if (!isMoodTrackerEnabled) {
            // With the tracker off, the mood comes from the title in params, and the repository is
            // not read.
            return params.userParams.userMood.title
        }

        val currentDate = DateUtils2.today
        val currentMood = zenActivityRepository.getUserMood(currentDate)
        // The stored mood is converted through the CalendarUserMood companion's extension, and a
        // null result stays null.
        val userMood = currentMood?.let { with(CalendarUserMood) { it.toCalendarUserMood() } }
        // moodId 0 becomes "1", so "0" is left free to mean no mood for today.
        return userMood?.let { it.moodId + 1 }?.toString() ?: "0"
    }

    fun trackInitialActivityFinished(title: String) {
        analyst.logEvent(
                "initial_activity_finished",
                mapOf("name" to title, "type" to "game")
        )
    }

    fun trackInitialActivityTapped(title: String) {
        analyst.logEvent(
                "initial_activity_tapped",
                mapOf("name" to title, "type" to "game")
        )
    }

    fun trackActivityExit() {
        analyst.logSimpleEvent("activity_exit")
    }

    fun trackActivityStarted(activityTapOrder: Int, params: ActivityParams) {
        // The event is logged inside a coroutine, so it can reach the Analyst after events that
        // the caller logs later on its own thread.
        appScope.launch {
            analyst.logEvent(
                    String.format("today_activity_%d_started", activityTapOrder),
                    mapOf(
                            "activity_name" to params.name,
                            "activity_type" to params.type.title,
                            "user_type" to params.userParams.userType.title,
                            "user_mood" to getUserMoodId(params),
                            "number_of_recommendations" to params.day.toString()
                    )
            )
        }
    }

    fun trackActivityFinished(activityTapOrder: Int, params: ActivityParams, isFinished: Boolean) {
        appScope.launch {
            // When isFinished is false, the event is named "aborted" instead of "finished". It
            // still uses the same tap-order placeholder.
            val url = if (isFinished)
                "today_activity_%d_finished"
            else
                "today_activity_%d_aborted"

            analyst.logEvent(
                    String.format(url, activityTapOrder),
                    mapOf(
                            "activity_name" to params.name,
                            "activity_type" to params.type.title,
                            "user_type" to params.userParams.userType.title,
                            "user_mood" to getUserMoodId(params),
                            "number_of_recommendations" to params.day.toString()
                    )
            )
        }

    }

}
