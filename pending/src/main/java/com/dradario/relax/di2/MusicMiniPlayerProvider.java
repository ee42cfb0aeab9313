/*
 * Supplies the binder exposed by MiniPlayerView's static getBinder() on each get() call.
 */
package com.dradario.relax.di2;

import com.dradario.relax.musicfeature.presentation.player.mini.controls.MiniPlayerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicMiniPlayerProvider implements Factory {
  private final AudioModule2 module;


  public MusicMiniPlayerProvider(AudioModule2 module) {
    this.module = module;
  }


  @Override
  public Object get() {
    MiniPlayerView instance = MiniPlayerView.INSTANCE;
    // If getBinder() yields null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(MiniPlayerView.getBinder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
