/*
 * Wraps the ChatFlowHandler from handlerProvider in a new EverydayChatFlow on every get().
 * ChatMoodHandlerFactory gives its handler this flow type only as a Lazy, so fetching the handler
 * here does not loop back into building a flow.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.everyday.ChatFlowHandler
import com.dradario.relax.chatflow.everyday.EverydayChatFlow
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatAnalyticsFactory(
    private val module: ChatModule,
    private val handlerProvider: Provider<ChatFlowHandler>
) : Factory<EverydayChatFlow> {
    override fun get(): EverydayChatFlow {
        val handler = handlerProvider.get()
        return Preconditions.checkNotNull(
            EverydayChatFlow(handler),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
