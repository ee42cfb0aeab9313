/*
 * Dagger factory that creates a new CalmingWaterSourceImpl each time get is called. It throws
 * NullPointerException if constructed with a null CalmingWaterModule, and uses the module for
 * nothing else.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.chatbot.domain.CalmingWaterSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalmingWaterFactory implements Factory {
  private final CalmingWaterModule module;

  public CalmingWaterFactory(CalmingWaterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new CalmingWaterSourceImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
