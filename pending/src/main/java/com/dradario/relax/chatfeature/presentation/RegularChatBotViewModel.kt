/*
 * View model for the regular chat bot whose only addition is an entry hook that opens the zen
 * flower popup for the OB bot.
 */
package com.dradario.relax.chatfeature.presentation

import androidx.lifecycle.viewModelScope
import com.dradario.relax.chatfeature.flow.ChatMessageMapper
import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.navigation.BackPressHandler
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.util.navigateWithDefaults
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RegularChatBotViewModel(
    chatFlowProvider: ChatMessageMapper,
    reInitNavigationGraphRequestListener: BackPressHandler
) : ChatViewModel(chatFlowProvider, reInitNavigationGraphRequestListener) {

    override fun onEnter() {
        viewModelScope.launch {
            // Waits for the first non-null bot type inside the launched coroutine, so onEnter
            // itself returns at once; other bot types navigate nowhere.
            if (chatBotStateFlow.filterNotNull().first() == ChatBotType.OB) {
                screenNavigator.navigateWithDefaults(ScreenType.ZEN_FLOWER_POPUP)
            }
        }
    }
}
