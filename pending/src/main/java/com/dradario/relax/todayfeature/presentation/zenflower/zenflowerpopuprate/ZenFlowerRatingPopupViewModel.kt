/*
 * A view model for the rating popup that records when the popup is shown and which rating the user
 * picked. submitRating tracks the shown event at most once, guarded by the sent flag.
 * sendRatingToAnalytics launches a coroutine that first tracks the rating with a numeric score and
 * the mood-tracker setting, then stores the same rating through ZenActivityRepository.
 */
package com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase
import com.dradario.relax.todayfeature.presentation.analytics.FlowerRatingAnalytics
import com.dradario.relax.todayfeature.presentation.zenflower.ZenFlowerViewModel
import kotlinx.coroutines.launch

internal class ZenFlowerRatingPopupViewModel(
        getFlowerZenPointsUseCase: GetZenActivityUseCase,
        private val zenFlowerPopupRatingAnalytics: FlowerRatingAnalytics,
        private val isMoodTrackerEnabledUseCase: MoodTrackerEnabledUseCase,
        private val zenActivityRepository: ZenActivityRepository
) : ZenFlowerViewModel(getFlowerZenPointsUseCase) {

    /**
     * Held by the view model, so it outlives a recreated fragment, and repeated showPoints calls
     * do not track the shown event again.
     */
    private var sent: Boolean = false


    enum class Smile(val smileName: String) {
        NO("no"),
        BAD("bad"),
        NEUTRAL("neutral"),
        GREAT("great")
    }

    // Tracks the rating popup only once per view model
    fun submitRating(activityIndex: Int, activityName: String, activityType: ZenActivityType) {
        if (sent) return
        zenFlowerPopupRatingAnalytics.trackFlowerRateShown(activityIndex, activityName, activityType)
        // Set only after tracking returns, so if trackFlowerRateShown throws, the next call tries
        // again.
        sent = true
    }

    fun sendRatingToAnalytics(
            smile: Smile,
            activityIndex: Int,
            activityName: String,
            activityType: ZenActivityType,
            userType: UserType,
            userMood: UserMood?,
            numberOfRecommendations: Int
    ) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; if
        // trackFlowerRate throws, the repository write is skipped.
        viewModelScope.launch {
            zenFlowerPopupRatingAnalytics.trackFlowerRate(
                    when (smile) {
                        // For example, GREAT is tracked as score 3 with the name great, and an
                        // unanswered popup as score 0 with the name no.
                        Smile.NO -> 0
                        Smile.BAD -> 1
                        Smile.NEUTRAL -> 2
                        Smile.GREAT -> 3
                    },
                    smile.smileName,
                    activityName,
                    activityType,
                    activityIndex,
                    userType,
                    userMood,
                    numberOfRecommendations,
                    isMoodTrackerEnabledUseCase.isUserSet
            )

            zenActivityRepository.run {
                submitRating(
                        activityName = activityName,
                        activityType = activityType,
                        activityIndex = activityIndex,
                        userType = userType,
                        userMood = userMood,
                        rating = smile.smileName
                )
            }
        }
    }
}
