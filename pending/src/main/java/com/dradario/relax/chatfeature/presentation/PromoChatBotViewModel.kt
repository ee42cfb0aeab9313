/*
 * View model for promo chat bots that pushes messages into the inherited message channel and, once
 * the chat type is known, opens the reminder popup that matches it.
 */
package com.dradario.relax.chatfeature.presentation

import androidx.lifecycle.viewModelScope
import com.dradario.relax.chatfeature.flow.ChatMessageMapper
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.chatbot.PromoChatBotType
import com.dradario.relax.common.navigation.BackPressHandler
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.util.navigateWithDefaults
import com.dradario.relax.timefeature.presentation.reminder.BackgroundType
import com.dradario.relax.timefeature.presentation.reminder.ReminderParams
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PromoChatBotViewModel(
    chatFlowProvider: ChatMessageMapper,
    reInitNavigationGraphRequestListener: BackPressHandler
) : ChatViewModel(chatFlowProvider, reInitNavigationGraphRequestListener) {

    fun sendInitialMessage() {
        // Queues the instant message; offer does not suspend and returns false instead of waiting
        // when the channel cannot take the element.
        chatMessageChannel.offer(ChatMessage.instantMessage)
    }

    fun sendCurrentStep() {
        // Queues whatever message chatFlow reports as current, so the current step can be shown
        // again.
        chatMessageChannel.offer(chatFlow.getCurrentMessage())
    }

    fun handlePromoChatType() {
        // Suspends until a non-null bot type arrives; for example, ordinal 3 yields MORNING and
        // ordinal 4 yields EVENING, while any ordinal outside 1 to 4 throws.
        viewModelScope.launch {
            // Promo chat types are mapped to the reminder by their declaration order
            val reminderType: ReminderType = when ((chatBotStateFlow.filterNotNull().first() as PromoChatBotType).ordinal) {
                1 -> ReminderType.MORNING
                2 -> ReminderType.EVENING
                3 -> ReminderType.MORNING
                4 -> ReminderType.EVENING
                else -> throw IllegalArgumentException("Wrong chat type ${chatBotStateFlow.filterNotNull().first()}")
            }
            // The popup is opened with a gradient background and an undefined source.
            screenNavigator.navigateWithDefaults(
                ScreenType.REMINDER_POPUP,
                ReminderParams(reminderType, BackgroundType.GRADIENT, SourceParams.UNDEFINED)
            )
        }
    }

}
