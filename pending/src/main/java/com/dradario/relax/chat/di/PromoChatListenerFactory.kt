/*
 * Obtains a ChatRefreshListener by giving the PromoChatBotFragment from its provider to
 * ProfileModule.providePromoChatListener. It throws NullPointerException if the module returns
 * null.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.o.chatbot.listener.ChatRefreshListener
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoChatListenerFactory(
  private val module: ProfileModule,
  private val fragment: Provider<PromoChatBotFragment>
) : Factory<ChatRefreshListener> {
  override fun get(): ChatRefreshListener =
      Preconditions.checkNotNull(module.providePromoChatListener(fragment.get()), "Cannot return null from a non-@Nullable @Provides method")
}
