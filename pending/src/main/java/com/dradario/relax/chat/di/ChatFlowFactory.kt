/*
 * Assembles the ChatFlow as a ChatFlowImpl that holds the onboarding flow and the everyday flow,
 * each behind a Lazy. Neither flow is built when the ChatFlow itself is built.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chat.domain.ChatFlow
import com.dradario.relax.chat.domain.ChatFlowImpl
import com.dradario.relax.chatflow.everyday.EverydayChatFlow
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingFlow
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatFlowFactory(
    private val module: ChatModule,
    private val chatFlowProvider: Provider<ChatBotOnboardingFlow>,
    private val everydayChatFlowProvider: Provider<EverydayChatFlow>
) : Factory<ChatFlow> {
    override fun get(): ChatFlow {
        // DoubleCheck.lazy waits to call chatFlowProvider.get() until the first Lazy.get(). After
        // that it returns the same instance for every later call on this Lazy, including calls
        // from several threads.
        val obChatFlow: Lazy<ChatBotOnboardingFlow> = DoubleCheck.lazy(chatFlowProvider)
        val everydayChatFlow: Lazy<EverydayChatFlow> = DoubleCheck.lazy(everydayChatFlowProvider)
        return Preconditions.checkNotNull(
            ChatFlowImpl(obChatFlow, everydayChatFlow),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
