/*
 * Builds a ChatBotOnboardingFlow around the ChatBotOnboardingPresenter from handlerProvider. The
 * presenter that ChatStateFactory makes receives this flow only as a Lazy, which lets the
 * presenter be built first and then the flow, with no construction loop.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingFlow
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingPresenter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatHandlerFactory(
    private val module: ChatModule,
    private val handlerProvider: Provider<ChatBotOnboardingPresenter>
) : Factory<ChatBotOnboardingFlow> {
    override fun get(): ChatBotOnboardingFlow {
        val handler = handlerProvider.get()
        return Preconditions.checkNotNull(
            ChatBotOnboardingFlow(handler),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
