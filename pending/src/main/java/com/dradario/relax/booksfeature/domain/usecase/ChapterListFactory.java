/*
 * Dagger factory that wraps a StatsDataSource from its provider in a new GetChapterListUseCase
 * each time get is called.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListFactory implements Factory {
  private final Provider<StatsDataSource> repositoryProvider;

  public ChapterListFactory(Provider<StatsDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new GetChapterListUseCase(repositoryProvider.get());
  }
}
