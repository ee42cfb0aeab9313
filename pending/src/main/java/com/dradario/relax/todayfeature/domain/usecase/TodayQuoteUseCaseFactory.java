/*
 * Dagger factory that builds a new TodayQuoteUseCase on every get() call, asking its provider for
 * a TodayFeatureStore at that moment rather than at construction.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.today.quotes.TodayFeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayQuoteUseCaseFactory implements Factory {
  private final Provider<TodayFeatureStore> todayFeatureStoreProvider;

  public TodayQuoteUseCaseFactory(Provider<TodayFeatureStore> todayFeatureStoreProvider) {
    this.todayFeatureStoreProvider = todayFeatureStoreProvider;
  }

  @Override
  public Object get() {
    return new TodayQuoteUseCase(todayFeatureStoreProvider.get());
  }
}
