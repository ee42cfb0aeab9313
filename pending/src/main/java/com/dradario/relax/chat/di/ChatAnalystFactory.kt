/*
 * Builds a ChatBotAnalyticsHelper around the Analyst from analystProvider. Each get() call fetches
 * the Analyst again and constructs a separate helper, because this factory keeps no cached
 * instance.
 */
package com.dradario.relax.chat.di

import analytics.core.Analyst
import com.dradario.relax.chatbot.onboarding.ChatBotAnalyticsHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatAnalystFactory(
    private val module: ChatModule,
    private val analystProvider: Provider<Analyst>
) : Factory<ChatBotAnalyticsHelper> {
    override fun get(): ChatBotAnalyticsHelper {
        val analyst = analystProvider.get()
        return Preconditions.checkNotNull(
            ChatBotAnalyticsHelper(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
