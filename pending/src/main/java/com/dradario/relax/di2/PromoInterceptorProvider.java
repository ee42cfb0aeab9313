/*
 * Supplies whatever PromoControllerRegistry's static getInstance() returns, checked on each get()
 * call.
 */
package com.dradario.relax.di2;

import com.dradario.relax.billing.sync.PromoControllerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoInterceptorProvider implements Factory {
  private final StorageModule module;


  public PromoInterceptorProvider(StorageModule module) {
    this.module = module;
  }


  @Override
  public Object get() {
    PromoControllerRegistry instance = PromoControllerRegistry.INSTANCE;
    // If getInstance() yields null, checkNotNull throws a NullPointerException with this message,
    // so a null never reaches whatever depends on this binding.
    return Preconditions.checkNotNull(PromoControllerRegistry.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
