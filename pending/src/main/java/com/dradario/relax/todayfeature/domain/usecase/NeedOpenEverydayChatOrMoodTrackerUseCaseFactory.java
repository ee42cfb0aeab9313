/*
 * Dagger factory that assembles a NeedOpenEverydayChatOrMoodTrackerUseCase from player controls, a
 * promo loader, a mood-saving use case and a zen activity repository. Each dependency is held as a
 * Provider and resolved only when get() runs, so building the factory triggers no dependency
 * creation. Unlike some sibling factories it offers no static create(), so it is built only
 * through its constructor.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedOpenEverydayChatOrMoodTrackerUseCaseFactory implements Factory {
  private final Provider<PlayerControls> playerControlsProvider;

  private final Provider<PromoLoader> promoLoaderProvider;

  private final Provider<SaveUserMoodUseCase> saveUserMoodUseCaseProvider;

  private final Provider<ZenActivityRepository> zenActivityRepositoryProvider;

  public NeedOpenEverydayChatOrMoodTrackerUseCaseFactory(
      Provider<PlayerControls> playerControlsProvider,
      Provider<PromoLoader> promoLoaderProvider,
      Provider<SaveUserMoodUseCase> saveUserMoodUseCaseProvider,
      Provider<ZenActivityRepository> zenActivityRepositoryProvider) {
    this.playerControlsProvider = playerControlsProvider;
    this.promoLoaderProvider = promoLoaderProvider;
    this.saveUserMoodUseCaseProvider = saveUserMoodUseCaseProvider;
    this.zenActivityRepositoryProvider = zenActivityRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call creates a fresh use case; arguments are resolved left to right in the same order
    // as the constructor parameters.
    return new NeedOpenEverydayChatOrMoodTrackerUseCase(playerControlsProvider.get(), promoLoaderProvider.get(), saveUserMoodUseCaseProvider.get(), zenActivityRepositoryProvider.get());
  }
}
