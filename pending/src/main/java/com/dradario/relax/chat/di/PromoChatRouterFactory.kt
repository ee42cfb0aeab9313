/*
 * Assembles the ChatMessageMapper for promo chats by wrapping each of five chat-flow providers in
 * DoubleCheck.lazy and passing them to ProfileModule.providePromoChatRouter. No flow is
 * constructed here; each one is built at most once, the first time the resulting mapper asks for
 * it. The five arguments match PromoChatRouter's constructor parameters in type and order.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatfeature.flow.ChatMessageMapper
import com.dradario.relax.chatflow.feedback.FeedbackChatFlow2
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowLast
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowSecond
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowPrimary
import com.dradario.relax.feedback.chatflow.reminder.ReminderChatFlowSecondary
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChatRouterFactory(
  private val module: ProfileModule,
  private val morningReminderFlow: Provider<ReminderChatFlowSecondary>,
  private val eveningReminderFlow: Provider<ReminderChatFlowPrimary>,
  private val feedbackChatFlow: Provider<FeedbackChatFlowLast>,
  private val feedbackMorningReminderChatFlow: Provider<FeedbackChatFlowSecond>,
  private val feedbackEveningReminderChatFlow: Provider<FeedbackChatFlow2>
) : Factory<ChatMessageMapper> {
  /**
   * A null return from the module surfaces as NullPointerException rather than a null mapper.
   */
  override fun get(): ChatMessageMapper =
      Preconditions.checkNotNull(module.providePromoChatRouter(DoubleCheck.lazy(morningReminderFlow),
      DoubleCheck.lazy(eveningReminderFlow), DoubleCheck.lazy(feedbackChatFlow),
      DoubleCheck.lazy(feedbackMorningReminderChatFlow), DoubleCheck.lazy(feedbackEveningReminderChatFlow)), "Cannot return null from a non-@Nullable @Provides method")
}
