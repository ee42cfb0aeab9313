/*
 * Supplies a ViewModel by pulling a ChatMessageMapper and a BackPressHandler from their providers
 * and handing both to ProfileModule.provideChatFlowViewModel2. If the module returns null, it
 * fails at once.
 */
package com.dradario.relax.chat.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.chatfeature.flow.ChatMessageMapper
import com.dradario.relax.common.navigation.BackPressHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChatViewModelFactory2(
  private val module: ProfileModule,
  private val flowProvider: Provider<ChatMessageMapper>,
  private val reInitListener: Provider<BackPressHandler>
) : Factory<ViewModel> {
  /**
   * Each call queries both providers again, in argument order, before the module method runs.
   */
  override fun get(): ViewModel =
      Preconditions.checkNotNull(module.provideChatFlowViewModel2(flowProvider.get(), reInitListener.get()), "Cannot return null from a non-@Nullable @Provides method")
}
