/*
 * Records a calendar mood in three steps. It reports the mood to analytics, then saves both the
 * coarse user mood and the calendar mood id. When recommendations need updating, it posts false to
 * the chat event and reloads activities.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.common.entity.UserMood

internal suspend inline fun TodayViewModel.saveMood(mood: CalendarUserMood) {
    // The analytics id is one higher than the mood's own id.
    moodTrackerAnalytics.trackMoodIdSelected(mood.moodId + 1)
    updateUserMoodUseCase.await(
        SaveUserMoodUseCase.UserMoodInput(
            // Calendar moods map onto the coarser user moods by their position
            when (mood.ordinal) {
                // For example, ordinal 3 saves the GOOD mood's id.
                0, 1 -> UserMood.BAD
                2 -> UserMood.SLEEP
                3, 4 -> UserMood.GOOD
                else -> throw NoWhenBranchMatchedException()
            }.moodId,
            mood.moodId,
            isNeedToUpdateRecommendations()
        )
    )
    if (isNeedToUpdateRecommendations()) {
        openChatEvent.postValue(false)
        reloadActivities()
    }
}
