/*
 * Dagger factory that builds a RefreshBookChaptersUseCase from a StatsDataSource and a
 * BookAnalyticsTracker, each taken from its provider.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsDataSource;
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterProgressFactory implements Factory {
  private final Provider<StatsDataSource> repositoryProvider;

  private final Provider<BookAnalyticsTracker> analyticsProvider;

  public ChapterProgressFactory(Provider<StatsDataSource> repositoryProvider,
      Provider<BookAnalyticsTracker> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The data source goes first and the tracker second, matching the use case's constructor; both
   * providers are queried again on each call.
   */
  @Override
  public Object get() {
    return new RefreshBookChaptersUseCase(repositoryProvider.get(), analyticsProvider.get());
  }
}
