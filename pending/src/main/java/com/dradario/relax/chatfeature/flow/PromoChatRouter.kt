/*
 * Maps each of five PromoChatBotType values to its chat flow and throws IllegalArgumentException
 * for any other ChatBot. Each flow sits behind a dagger Lazy, so a flow is created only when its
 * type is first requested. Later requests for the same type return that same instance.
 */
package com.dradario.relax.chatfeature.flow

import com.dradario.relax.chatflow.feedback.FeedbackChatFlow2
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowLast
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowSecond
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowPrimary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowSecondary
import com.dradario.relax.chatfeature.domain.entity.ChatView
import com.dradario.relax.common.chatbot.ChatBot
import com.dradario.relax.common.chatbot.PromoChatBotType
import dagger.Lazy

class PromoChatRouter(
    private val morningReminderFlow: Lazy<ReminderChatFlowSecondary>,
    private val eveningReminderFlow: Lazy<ReminderChatFlowPrimary>,
    private val feedbackChatFlow: Lazy<FeedbackChatFlowLast>,
    private val feedbackMorningReminderChatFlow: Lazy<FeedbackChatFlowSecond>,
    private val feedbackEveningReminderChatFlow: Lazy<FeedbackChatFlow2>
) : ChatMessageMapper {

    /**
     * The branches do not follow constructor order. For example, EVENING_REMINDER resolves
     * eveningReminderFlow, a ReminderChatFlowPrimary, while MORNING_REMINDER resolves the
     * ReminderChatFlowSecondary.
     */
    override fun getChatFlow(type: ChatBot): ChatView = when (type) {
        PromoChatBotType.MORNING_REMINDER -> morningReminderFlow.get()
        PromoChatBotType.FEEDBACK -> feedbackChatFlow.get()
        PromoChatBotType.EVENING_REMINDER -> eveningReminderFlow.get()
        PromoChatBotType.MORNING_REMINDER_FEEDBACK -> feedbackMorningReminderChatFlow.get()
        PromoChatBotType.EVENING_REMINDER_FEEDBACK -> feedbackEveningReminderChatFlow.get()
        else -> throw IllegalArgumentException()
    }
}
