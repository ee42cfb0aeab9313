/*
 * Dagger factory that builds an OpenGameScreenUseCase from a Navigator and a conflated broadcast
 * channel of ChatBotParams, each supplied by its provider.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

public final class ChatBotNavigatorFactory implements Factory {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ConflatedBroadcastChannel<ChatBotParams>> menuBroadcastChannelProvider;

  public ChatBotNavigatorFactory(Provider<Navigator> navigatorProvider,
      Provider<ConflatedBroadcastChannel<ChatBotParams>> menuBroadcastChannelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.menuBroadcastChannelProvider = menuBroadcastChannelProvider;
  }

  /**
   * A ConflatedBroadcastChannel keeps only its latest value for new subscribers, so the use case
   * sees the most recent params; each call creates a new use case.
   */
  @Override
  public Object get() {
    return new OpenGameScreenUseCase(navigatorProvider.get(), menuBroadcastChannelProvider.get());
  }
}
