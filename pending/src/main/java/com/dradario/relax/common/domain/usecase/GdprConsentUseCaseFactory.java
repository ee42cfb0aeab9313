/*
 * Dependency-free Dagger factory for GdprConsentUseCase, shared through a single lazily created
 * factory instance.
 */
package com.dradario.relax.common.domain.usecase;

import dagger.internal.Factory;

public final class GdprConsentUseCaseFactory implements Factory<GdprConsentUseCase> {
  public static GdprConsentUseCaseFactory getInstance() {
    return GdprConsentUseCaseFactory.InstanceHolder.instance;
  }

  @Override
  public GdprConsentUseCase get() {
    return new GdprConsentUseCase();
  }

  /**
   * The holder class is initialised on the first getInstance call, and the JVM makes that
   * initialisation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GdprConsentUseCaseFactory instance = new GdprConsentUseCaseFactory();
  }
}
