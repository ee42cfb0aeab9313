/*
 * Dagger factory creating a TodayActivityUseCase around a RecommendationSource taken from the
 * injected provider.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.common.recommendation.RecommendationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientUseCaseFactory implements Factory<TodayActivityUseCase> {
  private final Provider<RecommendationSource> clientProvider;

  public ClientUseCaseFactory(Provider<RecommendationSource> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TodayActivityUseCase get() {
    return new TodayActivityUseCase(clientProvider.get());
  }
}
