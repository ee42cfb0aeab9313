/*
 * Builds a FeedbackChatFlow2 from a FeedbackChatHandler and the ReminderChatFlowPrimary passed as
 * chainedFlow, fetching both eagerly. The loop with the handler is broken on the other side, since
 * PromoInteractorFactory gives its handler this flow only as a Lazy.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackChatFlow2
import com.dradario.relax.chatflow.feedback.FeedbackChatHandler
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowPrimary
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChainFactory(
    private val module: ProfileModule,
    private val handlerProvider: Provider<FeedbackChatHandler>,
    private val chainedFlowProvider: Provider<ReminderChatFlowPrimary>
) : Factory<FeedbackChatFlow2> {
    override fun get(): FeedbackChatFlow2 {
        val handler = handlerProvider.get()
        val chainedFlow = chainedFlowProvider.get()
        return Preconditions.checkNotNull(
            FeedbackChatFlow2(handler, chainedFlow),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
