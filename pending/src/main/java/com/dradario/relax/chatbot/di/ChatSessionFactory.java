/*
 * Dagger factory that wraps a MusicLightsSource from its provider in a new
 * MusicLightsInstrumentsUseCase each time get is called.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.MusicLightsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSessionFactory implements Factory {
  private final Provider<MusicLightsSource> musicLightsSourceProvider;

  public ChatSessionFactory(Provider<MusicLightsSource> musicLightsSourceProvider) {
    this.musicLightsSourceProvider = musicLightsSourceProvider;
  }

  @Override
  public Object get() {
    return new MusicLightsInstrumentsUseCase(musicLightsSourceProvider.get());
  }
}
