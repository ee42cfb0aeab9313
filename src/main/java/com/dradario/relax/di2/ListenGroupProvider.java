/*
 * Supplies a newly created ToolbarPageStoreImpl on every get() call, so each consumer gets its own
 * store.
 */
package com.dradario.relax.di2;

import com.dradario.relax.listenfeature.presentation.toolbar.ToolbarPageStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenGroupProvider implements Factory {
  private final AudioModule2 module;


  public ListenGroupProvider(AudioModule2 module) {
    this.module = module;
  }


  @Override
  public Object get() {
    // checkNotNull cannot fail here, because new never yields null.
    return Preconditions.checkNotNull(new ToolbarPageStoreImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
