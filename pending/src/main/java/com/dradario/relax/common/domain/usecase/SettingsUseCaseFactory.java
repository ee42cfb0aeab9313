/*
 * Parameterless Dagger factory handing out IsActionRequiredUseCase objects through one shared
 * factory instance.
 */
package com.dradario.relax.common.domain.usecase;

import dagger.internal.Factory;

public final class SettingsUseCaseFactory implements Factory<IsActionRequiredUseCase> {
  public static SettingsUseCaseFactory getInstance() {
    return SettingsUseCaseFactory.InstanceHolder.instance;
  }

  @Override
  public IsActionRequiredUseCase get() {
    return new IsActionRequiredUseCase();
  }

  private static final class InstanceHolder {
    private static final SettingsUseCaseFactory instance = new SettingsUseCaseFactory();
  }
}
