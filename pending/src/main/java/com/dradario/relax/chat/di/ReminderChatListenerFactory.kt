/*
 * Obtains a ReminderView by passing the PromoChatBotFragment from its provider to
 * ProfileModule.provideReminderChatListener. It throws NullPointerException if the module returns
 * null.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import com.dradario.relax.timefeature.presentation.reminder.ReminderView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReminderChatListenerFactory(
  private val module: ProfileModule,
  private val fragment: Provider<PromoChatBotFragment>
) : Factory<ReminderView> {
  override fun get(): ReminderView =
      Preconditions.checkNotNull(module.provideReminderChatListener(fragment.get()), "Cannot return null from a non-@Nullable @Provides method")
}
