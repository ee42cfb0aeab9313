/*
 * Dagger factory that returns a new InkAndSmokeSourceImpl from each get call. It throws
 * NullPointerException when it holds a null InkAndSmokeModule, and uses the module only for that
 * check.
 */
package com.dradario.relax.playfeature.di;

import com.dradario.relax.chatbot.domain.InkAndSmokeSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InkAndSmokeFactory implements Factory {
  private final InkAndSmokeModule module;

  public InkAndSmokeFactory(InkAndSmokeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw new NullPointerException();
    }
    return Preconditions.checkNotNull(new InkAndSmokeSourceImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
