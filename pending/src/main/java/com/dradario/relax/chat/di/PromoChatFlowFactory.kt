/*
 * Produces a ReminderChatFlowHandlerSecondary through ProfileModule.providePromoChatFlow. It
 * passes a deferred ReminderChatFlowSecondary, plus an AnalyticsSink and a ChatRefreshListener
 * resolved at call time.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowHandlerSecondary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowSecondary
import com.dradario.relax.o.chatbot.listener.ChatRefreshListener
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChatFlowFactory(
  private val module: ProfileModule,
  private val flow: Provider<ReminderChatFlowSecondary>,
  private val promoController: Provider<AnalyticsSink>,
  private val listener: Provider<ChatRefreshListener>
) : Factory<ReminderChatFlowHandlerSecondary> {
  /**
   * DoubleCheck.lazy postpones building the flow until its first use and caches it in the returned
   * Lazy. A null from the module throws NullPointerException.
   */
  override fun get(): ReminderChatFlowHandlerSecondary =
      Preconditions.checkNotNull(module.providePromoChatFlow(
          DoubleCheck.lazy(flow), promoController.get(), listener.get()), "Cannot return null from a non-@Nullable @Provides method")
}
