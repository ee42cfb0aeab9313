/*
 * Observer of a Unit restart event that launches the closing collector in the view model's scope,
 * without clearing the chat first.
 */
package com.dradario.relax.chatfeature.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChatRestartObserver(private val fragment: ChatBotFragment<out ChatViewModel>) :
    (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val viewModel = fragment.viewModel as ChatViewModel
        viewModel.viewModelScope.launch { viewModel.chatFlowCollector() }
    }
}
