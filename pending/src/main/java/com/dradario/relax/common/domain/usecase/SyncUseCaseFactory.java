/*
 * Dagger factory producing SaveUserMoodUseCase from a PlayerControls instance and a
 * ZenActivityRepository, both resolved through providers.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.common.presenter.PlayerControls;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCaseFactory implements Factory<SaveUserMoodUseCase> {
  private final Provider<PlayerControls> storeProvider;

  private final Provider<ZenActivityRepository> configProvider;

  public SyncUseCaseFactory(Provider<PlayerControls> storeProvider,
      Provider<ZenActivityRepository> configProvider) {
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SaveUserMoodUseCase get() {
    return new SaveUserMoodUseCase(storeProvider.get(), configProvider.get());
  }
}
