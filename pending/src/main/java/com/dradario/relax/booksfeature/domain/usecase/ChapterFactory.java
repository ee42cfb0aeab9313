/*
 * Dagger factory that wraps a StatsRepository from its provider in a LoadBookListUseCase, creating
 * a new use case on every get call.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterFactory implements Factory {
  private final Provider<StatsRepository> repositoryProvider;

  public ChapterFactory(Provider<StatsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new LoadBookListUseCase(repositoryProvider.get());
  }
}
