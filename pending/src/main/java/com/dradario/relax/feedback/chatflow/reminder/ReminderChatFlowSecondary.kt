/*
 * Runs the morning reminder chat. getMessage opens with a prompt that offers a set button and a
 * cancel button. addMessageItem maps an incoming item back to an option by id and passes it to the
 * handler, which decides what happens. currentMessage always reports the success message, and that
 * message shows the stored morning time formatted for the device.
 */
package com.dradario.relax.feedback.chatflow.reminder

import android.content.Context
import android.text.format.DateFormat
import com.dradario.relax.feedback.R
import com.dradario.relax.chatflow.BaseChatFlow
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.chatfeature.domain.entity.ChatOptionType
import com.dradario.relax.reminder.storage.ReminderPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReminderChatFlowSecondary(private val context: Context,
                                private val handler: ReminderChatFlowHandlerSecondary,
                                private val reminderPreferences: ReminderPreferences) : BaseChatFlow() {

    /**
     * The ids here (801, 802 for messages and 8011 to 8013 for options) differ from the evening
     * flow's 9xx ids, so id matching never mixes up the two flows.
     */
    private val feedbackBackOption = ChatOption(
        8013, ChatOptionType.BUTTON, R.string.chat_flow_feedback_back, ChatMessage.defaultMessage
    )
    /**
     * The stored value is used as epoch milliseconds and shown in the default time zone. For
     * example, 7:05 prints as "7:05" on a 24-hour device and as "7:05 AM" on a 12-hour English
     * device.
     */
    private val reminderSetSuccessMessage = ChatMessage(
        802,
        R.string.chat_flow_reminder_set_success,
        // Reminder time formatted in the device's 12/24-hour style
        textArgs = {
            val pattern = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(reminderPreferences.morningReminderTime()))
        },
        answers = listOf(feedbackBackOption),
        nextMessage = null
    )
    /**
     * Its follow-up is ChatMessage.endMessage. ReminderChatFlowHandlerSecondary finds this option
     * by its id.
     */
    private val reminderSetOption = ChatOption(
        8011, ChatOptionType.BUTTON, R.string.chat_flow_reminder_set, ChatMessage.endMessage
    )
    /**
     * Its follow-up is ChatMessage.defaultMessage. On its own, the handler only records an event
     * for it.
     */
    private val reminderCancelOption = ChatOption(
        8012, ChatOptionType.BUTTON, R.string.chat_flow_reminder_cancel, ChatMessage.defaultMessage
    )
    private val reminderMorningMessage = ChatMessage(
        801,
        R.string.chat_flow_reminder_morning,
        answers = listOf(reminderSetOption, reminderCancelOption),
        nextMessage = null
    )

    /**
     * This returns the success message whatever the chat state, not the prompt from getMessage.
     */
    override val currentMessage: ChatMessage
        get() = reminderSetSuccessMessage

    override fun clearChat() {}

    override fun addMessageItem(message: ChatMessageItem) {
        // Looks the id up in answers from BaseChatFlow; an item whose id matches no answer is
        // dropped without notice.
        val option = answers.firstOrNull { it.id == message.id }
        if (option != null) {
            handler.handleAnswer(option)
        }
    }

    override fun getMessage() = reminderMorningMessage
    fun getSetOption() = reminderSetOption
    fun getCancelOption() = reminderCancelOption
}
