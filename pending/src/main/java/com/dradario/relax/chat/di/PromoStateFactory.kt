/*
 * Builds a FeedbackChatFlowSecond from a FeedbackChatHandlerSecond and a ReminderChatFlowSecondary
 * passed as chainedFlow, fetching both eagerly on each get(). The cycle with the handler is broken
 * in PromoFlowFactory, which hands the handler this flow only as a Lazy.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackChatFlowSecond
import com.dradario.relax.chatflow.feedback.FeedbackChatHandlerSecond
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowSecondary
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoStateFactory(
    private val module: ProfileModule,
    private val handlerProvider: Provider<FeedbackChatHandlerSecond>,
    private val chainedFlowProvider: Provider<ReminderChatFlowSecondary>
) : Factory<FeedbackChatFlowSecond> {
    override fun get(): FeedbackChatFlowSecond {
        val handler = handlerProvider.get()
        val chainedFlow = chainedFlowProvider.get()
        return Preconditions.checkNotNull(
            FeedbackChatFlowSecond(handler, chainedFlow),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
