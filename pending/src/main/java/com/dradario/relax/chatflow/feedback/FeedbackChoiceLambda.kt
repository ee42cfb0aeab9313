/*
 * Builds a one-argument callback that holds all of an answer's feedback context except the number.
 * When it is called with a number, it hands everything to the handler in a single sendFeedback
 * call.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType

internal class FeedbackChoiceLambda(private val handler: FeedbackHandler,
                                    private val userType: UserType,
                                    private val userMood: UserMood,
                                    private val answer: ChatOption,
                                    private val activityName: String,
                                    private val activityType: ZenActivityType,
                                    private val count: Int) : (Int) -> Unit {
    /**
     * The number from the caller goes in third, between the mood and the answer, to match
     * sendFeedback's parameter order.
     */
    override fun invoke(number: Int) {
        handler.sendFeedback(userType, userMood, number, answer, activityName, activityType, count)
    }
}
