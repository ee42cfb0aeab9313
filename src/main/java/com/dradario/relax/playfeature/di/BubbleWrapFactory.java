/*
 * Dagger factory that returns a new BubbleWrapSourceImpl on every get call. It throws
 * NullPointerException when its BubbleWrapModule is null; the module serves only that check.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.chatbot.domain.BubbleWrapSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BubbleWrapFactory implements Factory {
  private final BubbleWrapModule module;

  public BubbleWrapFactory(BubbleWrapModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new BubbleWrapSourceImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
