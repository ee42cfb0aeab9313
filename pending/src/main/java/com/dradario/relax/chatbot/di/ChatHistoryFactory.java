/*
 * Dagger factory that wraps an InkAndSmokeSource from its provider in a new
 * InkAndSmokePresetsUseCase each time get is called.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.InkAndSmokeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryFactory implements Factory {
  private final Provider<InkAndSmokeSource> inkAndSmokeSourceProvider;

  public ChatHistoryFactory(Provider<InkAndSmokeSource> inkAndSmokeSourceProvider) {
    this.inkAndSmokeSourceProvider = inkAndSmokeSourceProvider;
  }

  @Override
  public Object get() {
    return new InkAndSmokePresetsUseCase(inkAndSmokeSourceProvider.get());
  }
}
