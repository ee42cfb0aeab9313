/*
 * Sends the analytics event for the zen flower rating popup's continue tap, then closes the popup
 * through the view model. Today's mood and the mood tracker setting are read first, so both
 * suspend calls must finish before the event goes out.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.entity.CalendarUserMood
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.domain.entity.ZenActivityType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitZenRating(
    viewModel: ZenFlowerRatingPopupViewModel,
    zenFlowerName: String,
    zenOriginType: ZenActivityType,
    zenOriginDuration: Int,
    userTypeAnalyticsValue: UserType,
    userMoodAnalyticsValue: UserMood,
    zenSmile: ZenFlowerRatingPopupViewModel.Smile?,
    rating: Int
) {
    val currentUserMood = viewModel.activityRepository.getMoodByDate(DateUtils2.getToday())
    // If no mood is stored for today, the lookup is skipped and the event gets a null mood tracker
    // value. Otherwise, the mood's id selects the matching CalendarUserMood.
    val moodTrackerAnalyticsValue = currentUserMood?.let { CalendarUserMood.findByMoodId(it.id) }

    val isMoodTrackerOn = viewModel.moodTrackerUseCase.await(None)

    // The rating is sent as zenStars, and a null zenSmile passes through unchanged.
    viewModel.analytics.trackFlowerRateContinueTapped(
        zenSmile = zenSmile,
        zenFlowerName = zenFlowerName,
        zenOriginType = zenOriginType,
        zenOriginDuration = zenOriginDuration,
        userTypeAnalyticsValue = userTypeAnalyticsValue,
        userMoodAnalyticsValue = userMoodAnalyticsValue,
        moodTrackerAnalyticsValue = moodTrackerAnalyticsValue,
        isMoodTrackerOn = isMoodTrackerOn,
        zenStars = rating
    )
    // Because this call runs last, an exception from any earlier call leaves the popup open.
    viewModel.onBackPressed()
}
