/*
 * Dagger factory whose get makes a fresh VideoPlayer on every call. A null PlayerModule passed at
 * construction makes get throw NullPointerException; the module is used only for that check.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.player2.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerViewFactory implements Factory {
  private final PlayerModule module;

  public PlayerViewFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new VideoPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
