/*
 * Builds a FeedbackChatFlowLast around the FeedbackChatHandlerLast from handlerProvider, a new one
 * per get(). Unlike the other feedback flows here, it takes no chained reminder flow.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackChatFlowLast
import com.dradario.relax.chatflow.feedback.FeedbackChatHandlerLast
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoHandlerFactory(
    private val module: ProfileModule,
    private val handlerProvider: Provider<FeedbackChatHandlerLast>
) : Factory<FeedbackChatFlowLast> {
    override fun get(): FeedbackChatFlowLast {
        val handler = handlerProvider.get()
        return Preconditions.checkNotNull(
            FeedbackChatFlowLast(handler),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
