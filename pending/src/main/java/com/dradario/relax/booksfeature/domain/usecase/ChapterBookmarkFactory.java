/*
 * Dagger factory that builds a SaveBookProgressUseCase from a StatsRepository and a
 * StatsDataSource, each taken from its own provider.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsDataSource;
import com.dradario.relax.books.repository.StatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterBookmarkFactory implements Factory {
  private final Provider<StatsRepository> repositoryProvider;

  private final Provider<StatsDataSource> analyticsProvider;

  public ChapterBookmarkFactory(Provider<StatsRepository> repositoryProvider,
      Provider<StatsDataSource> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The providers are read on every call, so each get yields a new use case built from whatever
   * instances they supply at that moment.
   */
  @Override
  public Object get() {
    return new SaveBookProgressUseCase(repositoryProvider.get(), analyticsProvider.get());
  }
}
