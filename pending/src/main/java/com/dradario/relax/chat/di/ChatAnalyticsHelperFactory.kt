/*
 * Builds a ChatAnalytics around the Analyst that analystProvider supplies. Every get() fetches the
 * Analyst again and returns a new instance; ChatMoodHandlerFactory takes this type for its
 * handler.
 */
package com.dradario.relax.chat.di

import analytics.core.Analyst
import com.dradario.relax.chatfeature.presentation.analytics.ChatAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatAnalyticsHelperFactory(
    private val module: ChatModule,
    private val analystProvider: Provider<Analyst>
) : Factory<ChatAnalytics> {
    override fun get(): ChatAnalytics {
        val analyst = analystProvider.get()
        return Preconditions.checkNotNull(
            ChatAnalytics(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
