/*
 * Dagger factory wrapping a ClearRepository from its provider into a new
 * WebSubscriberCheckUseCase.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.common.recommendation.ClearRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDataUseCaseFactory implements Factory<WebSubscriberCheckUseCase> {
  private final Provider<ClearRepository> dataProvider;

  public LoadDataUseCaseFactory(Provider<ClearRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public WebSubscriberCheckUseCase get() {
    return new WebSubscriberCheckUseCase(dataProvider.get());
  }
}
