/*
 * Dagger factory that builds a new MusicLightsSongsUseCase around a MidiSource from its provider
 * on every get call.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.MidiSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInputFactory implements Factory {
  private final Provider<MidiSource> midiSourceProvider;

  public ChatInputFactory(Provider<MidiSource> midiSourceProvider) {
    this.midiSourceProvider = midiSourceProvider;
  }

  @Override
  public Object get() {
    return new MusicLightsSongsUseCase(midiSourceProvider.get());
  }
}
