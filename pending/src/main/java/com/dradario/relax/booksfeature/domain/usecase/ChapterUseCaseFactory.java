/*
 * Dagger factory that builds a LoadBookUseCase from a StatsRepository, a LocalizedStrings instance
 * and a BooleanAsyncUseCase, each supplied by its own provider.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.files.LocalizedStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterUseCaseFactory implements Factory {
  private final Provider<StatsRepository> repositoryProvider;

  private final Provider<LocalizedStrings> cacheProvider;

  private final Provider<BooleanAsyncUseCase> commonProvider;

  public ChapterUseCaseFactory(Provider<StatsRepository> repositoryProvider,
      Provider<LocalizedStrings> cacheProvider, Provider<BooleanAsyncUseCase> commonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * The arguments are passed in the order repository, strings, async use case, matching the
   * constructor, and each call builds a new use case without caching.
   */
  @Override
  public Object get() {
    return new LoadBookUseCase(repositoryProvider.get(), cacheProvider.get(), commonProvider.get());
  }
}
