/*
 * Dagger factory that builds a new StartZenActivityUseCase on every get() call from a
 * ZenActivityRepository and a PlayerSettingsStore. Both are held as Providers and resolved only
 * inside get(), so constructing the factory creates neither dependency.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.common.presenter.PlayerSettingsStore;
import com.dradario.relax.common.recommendation.ZenActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartZenActivityUseCaseFactory implements Factory {
  private final Provider<ZenActivityRepository> zenActivityRepositoryProvider;

  private final Provider<PlayerSettingsStore> playerSettingsStoreProvider;

  public StartZenActivityUseCaseFactory(Provider<ZenActivityRepository> zenActivityRepositoryProvider,
      Provider<PlayerSettingsStore> playerSettingsStoreProvider) {
    this.zenActivityRepositoryProvider = zenActivityRepositoryProvider;
    this.playerSettingsStoreProvider = playerSettingsStoreProvider;
  }

  @Override
  public Object get() {
    // The repository is resolved before the settings store, matching the use case's constructor
    // parameter order.
    return new StartZenActivityUseCase(zenActivityRepositoryProvider.get(), playerSettingsStoreProvider.get());
  }
}
