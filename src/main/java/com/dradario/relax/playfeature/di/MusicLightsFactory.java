/*
 * Dagger factory that returns a new MusicLightsSourceImpl on every get call. It depends on
 * PlayerModule, and a null PlayerModule makes get throw NullPointerException.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.chatbot.domain.MusicLightsSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicLightsFactory implements Factory {
  private final PlayerModule module;

  public MusicLightsFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new MusicLightsSourceImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
