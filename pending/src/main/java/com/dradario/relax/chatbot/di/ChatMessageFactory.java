/*
 * Dagger factory that wraps a MusicLightsSource from its provider in a new
 * MusicLightsBubblesUseCase each time get is called.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.MusicLightsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageFactory implements Factory {
  private final Provider<MusicLightsSource> musicLightsSourceProvider;

  public ChatMessageFactory(Provider<MusicLightsSource> musicLightsSourceProvider) {
    this.musicLightsSourceProvider = musicLightsSourceProvider;
  }

  @Override
  public Object get() {
    return new MusicLightsBubblesUseCase(musicLightsSourceProvider.get());
  }
}
