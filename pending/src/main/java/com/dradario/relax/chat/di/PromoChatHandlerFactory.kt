/*
 * Builds the ReminderChatFlowHandlerPrimary from a deferred ReminderChatFlowPrimary, an
 * AnalyticsSink and a ChatRefreshListener. The sink and the listener are fetched eagerly on each
 * get(), while the flow stays unbuilt until the handler first asks for it.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowHandlerPrimary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowPrimary
import com.dradario.relax.o.chatbot.listener.ChatRefreshListener
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChatHandlerFactory(
    private val module: ProfileModule,
    private val flowProvider: Provider<ReminderChatFlowPrimary>,
    private val promoControllerProvider: Provider<AnalyticsSink>,
    private val listenerProvider: Provider<ChatRefreshListener>
) : Factory<ReminderChatFlowHandlerPrimary> {
    override fun get(): ReminderChatFlowHandlerPrimary {
        // This is deferred because PromoChatPresenterFactory builds ReminderChatFlowPrimary from
        // this handler. The Lazy then keeps whatever its first get() returns.
        val flow: Lazy<ReminderChatFlowPrimary> = DoubleCheck.lazy(flowProvider)
        val promoController = promoControllerProvider.get()
        val listener = listenerProvider.get()
        return Preconditions.checkNotNull(
            ReminderChatFlowHandlerPrimary(flow, promoController, listener),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
