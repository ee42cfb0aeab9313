/*
 * Dagger factory that builds a new MoodTrackerEnabledUseCase on every get() call, asking its
 * provider for a PromoLoader at that moment rather than at construction.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodTrackerEnabledUseCaseFactory implements Factory {
  private final Provider<PromoLoader> promoLoaderProvider;

  public MoodTrackerEnabledUseCaseFactory(Provider<PromoLoader> promoLoaderProvider) {
    this.promoLoaderProvider = promoLoaderProvider;
  }

  @Override
  public Object get() {
    return new MoodTrackerEnabledUseCase(promoLoaderProvider.get());
  }
}
