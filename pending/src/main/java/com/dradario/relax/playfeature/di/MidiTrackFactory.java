/*
 * Dagger factory whose get builds a new MidiSourceImpl on every call. It throws
 * NullPointerException if it was built with a null PlayerModule, and reads the module only for
 * that check.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.chatbot.domain.MidiSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MidiTrackFactory implements Factory {
  private final PlayerModule module;

  public MidiTrackFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new MidiSourceImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
