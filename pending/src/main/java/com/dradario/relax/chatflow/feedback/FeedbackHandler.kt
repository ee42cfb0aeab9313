/*
 * Handles answers from a FeedbackChatFlow. A back button is only tracked. A feel answer is sent to
 * analytics and saved, together with the activity recorded by the flow and the user type and mood
 * read from PlayerControls. When an activity name is known, the number of recommendations is
 * fetched asynchronously first and the feedback is submitted on success. Otherwise the feedback is
 * submitted at once with count -1. Other answers are ignored.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.chatfeature.domain.entity.ChatAnswer
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.common.domain.entity.CharacterSlot
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.entity.UserCharacter
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.util.extensions.appScope
import com.dradario.relax.util.extensions.lazyNone
import dagger.Lazy

abstract class FeedbackHandler(
    private val chatFlow: Lazy<out FeedbackChatFlow>,
    private val analyst: FeedbackAnalytics,
    private val todayActivitiesPreferences: PlayerControls,
    private val saveUserFeedbackUseCase: SendChatMessageUseCase,
    private val getRecommendedActivityNumberUseCase: TodayActivityUseCase,
    private val promoController: AnalyticsSink
) {

    private val feedbackFlow by lazyNone { chatFlow.get() }

    private fun submitFeedback(
        type: UserType,
        mood: UserMood,
        count: Int,
        answer: ChatOption,
        activityName: String,
        activityType: ZenActivityType,
        activityPosition: Int
    ) {
        // Analytics is tracked before the save starts, and both use the same params.
        ActivityFeedbackData(
            activityName = activityName,
            activityType = activityType,
            number = activityPosition,
            userType = type,
            userMood = mood,
            count = count
        )
            .also { params ->
                analyst.trackAnswer(answer, params)
                saveUserFeedbackUseCase.execute(
                    appScope,
                    ChatAnswer(
                        answer = answer.analyticsName,
                        params = params
                    )
                )
            }
    }

    fun onAnswerSelected(answer: ChatOption) {
        when {
            answer == feedbackFlow.backOption -> promoController.trackEvent("feedback_chat")
            // Matched by id against the better, same and worse options of activityFeelMessage.
            feedbackFlow.activityFeelMessage.options?.any { it.id == answer.id } == true -> {
                // Read into locals before any async call, so the submitted values are the ones
                // from the moment of answering.
                val activityName = feedbackFlow.activityName
                val activityType = feedbackFlow.activityType
                // The recorded position is shifted by one, so 0 becomes 1 and the unset -1 becomes
                // 0, which FeedbackAnalytics leaves out.
                val activityPosition = feedbackFlow.activityPosition + 1
                val userType = UserType.fromValue(todayActivitiesPreferences.index)
                val userMood = UserMood.fromValue(todayActivitiesPreferences.duration)
                when {
                    // Without an activity name no count is fetched, and -1 keeps
                    // number_of_recommendations out of the event.
                    activityName.isEmpty() -> {
                        submitFeedback(
                            userType,
                            userMood,
                            count = -1,
                            answer = answer,
                            activityName = activityName,
                            activityType = activityType,
                            activityPosition = activityPosition
                        )
                    }
                    else -> {
                        // Feedback is submitted only from onSuccess, so if the count request fails
                        // nothing is tracked or saved.
                        getRecommendedActivityNumberUseCase.execute(
                            appScope,
                            CharacterSlot(
                                UserCharacter(userType, userMood),
                                order = todayActivitiesPreferences.volume
                            ),
                            onSuccess = { count ->
                                submitFeedback(
                                    userType,
                                    userMood,
                                    count = count,
                                    answer = answer,
                                    activityName = activityName,
                                    activityType = activityType,
                                    activityPosition = activityPosition
                                )
                            }
                        )
                    }
                }
            }
            else -> return
        }
    }
}
