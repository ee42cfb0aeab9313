/*
 * Builds the chat screen's ViewModel as a RegularChatBotViewModel from a BackPressHandler and the
 * ChatFlow, which is the type ChatFlowFactory assembles. It is returned as a plain ViewModel and
 * built anew on each get(), so the caller must handle any reuse of one instance.
 */
package com.dradario.relax.chat.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.chat.domain.ChatFlow
import com.dradario.relax.chatfeature.presentation.RegularChatBotViewModel
import com.dradario.relax.common.navigation.BackPressHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatViewModelFactory(
    private val module: ChatModule,
    private val flowProvider: Provider<ChatFlow>,
    private val reInitListenerProvider: Provider<BackPressHandler>
) : Factory<ViewModel> {
    override fun get(): ViewModel {
        val flow = flowProvider.get()
        val reInitListener = reInitListenerProvider.get()
        return Preconditions.checkNotNull(
            RegularChatBotViewModel(flow, reInitListener),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
