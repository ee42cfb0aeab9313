/*
 * Dagger factory that builds a new ShouldShowStartFlowUseCase on every get() call from a
 * PromoLoader and PlayerControls, each resolved from its provider only when get() runs.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowStartFlowUseCaseFactory implements Factory {
  private final Provider<PromoLoader> promoLoaderProvider;

  private final Provider<PlayerControls> playerControlsProvider;

  public ShouldShowStartFlowUseCaseFactory(Provider<PromoLoader> promoLoaderProvider,
      Provider<PlayerControls> playerControlsProvider) {
    this.promoLoaderProvider = promoLoaderProvider;
    this.playerControlsProvider = playerControlsProvider;
  }

  @Override
  public Object get() {
    // The promo loader is resolved before the player controls, matching the use case's constructor
    // parameter order.
    return new ShouldShowStartFlowUseCase(promoLoaderProvider.get(), playerControlsProvider.get());
  }
}
