/*
 * Dagger factory that builds a new TodayPlayFeatureUseCase on every get() call, asking its
 * provider for a PromoLoader at that moment rather than at construction.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayPlayFeatureUseCaseFactory implements Factory {
  private final Provider<PromoLoader> promoLoaderProvider;

  public TodayPlayFeatureUseCaseFactory(Provider<PromoLoader> promoLoaderProvider) {
    this.promoLoaderProvider = promoLoaderProvider;
  }

  @Override
  public Object get() {
    return new TodayPlayFeatureUseCase(promoLoaderProvider.get());
  }
}
