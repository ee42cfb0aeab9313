/*
 * Suspends until the view model holds a non-null chat bot type, then closes the screen; for the OB
 * bot it also disables back navigation afterwards.
 */
package com.dradario.relax.chatfeature.presentation

import com.dradario.relax.common.chatbot.ChatBotType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.chatFlowCollector() {
    val chatBot = chatBotStateFlow.filterNotNull().first()
    if (chatBot == ChatBotType.OB) {
        screenNavigator.close()
        reInitNavigationListener.setBackEnabled(false)
    } else {
        screenNavigator.close()
    }
}
