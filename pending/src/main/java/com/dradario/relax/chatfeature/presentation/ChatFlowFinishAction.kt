/*
 * Action that clears the chat flow of the fragment's view model, then launches the closing
 * collector in the view model's coroutine scope.
 */
package com.dradario.relax.chatfeature.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ChatFlowFinishAction(private val fragment: ChatBotFragment<out ChatViewModel>) :
    () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel as ChatViewModel
        viewModel.apply {
            chatFlow.clearChat()
            viewModelScope.launch { viewModel.chatFlowCollector() }
        }
    }
}
