/*
 * Sends one chat_feedback_answer event per feedback answer. The answer, user type and user mood
 * are always included, and activity keys are added only when they carry a value.
 */
package com.dradario.relax.chatflow.feedback

import analytics.core.Analyst
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.core.domain.entity.ZenActivityType
import javax.inject.Inject

class FeedbackAnalytics @Inject constructor(
    private val analyst: Analyst
) {

    fun trackAnswer(answer: ChatOption, params: ActivityFeedbackData) {
        mutableMapOf<String, Any>(
            "answer" to answer.analyticsName,
            "user_type" to params.userType.title,
            "user_mood" to params.userMood.title
        ).apply {
            // Example: with no recorded activity, the number is 0, the name is empty, the type is
            // UNDEFINED and the count is -1, so only the three fixed keys are sent.
            if (params.number > 0) set("activity_position", params.number.toString())
            if (params.activityName.isNotEmpty()) set("activity_name", params.activityName)
            if (params.activityType != ZenActivityType.UNDEFINED) set("activity_type", params.activityType.title)
            if (params.count > 0) set("number_of_recommendations", params.count.toString())
        }
            .let { analyst.trackEvent(EVENT_NAME, it) }
    }

    private companion object {
        private const val EVENT_NAME = "chat_feedback_answer"
    }
}
