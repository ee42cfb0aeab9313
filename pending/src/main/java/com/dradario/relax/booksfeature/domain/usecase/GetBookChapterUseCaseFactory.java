/*
 * Stateless Dagger factory that returns a new GetBookChapterUseCase on each get, while create
 * always returns one shared factory.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import dagger.internal.Factory;

public final class GetBookChapterUseCaseFactory implements Factory {
  @Override
  public Object get() {
    return new GetBookChapterUseCase();
  }

  public static GetBookChapterUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class builds the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GetBookChapterUseCaseFactory INSTANCE = new GetBookChapterUseCaseFactory();
  }
}
