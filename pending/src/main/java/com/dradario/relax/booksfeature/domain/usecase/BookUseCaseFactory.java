/*
 * Stateless Dagger factory that produces a new RestoreChapterUseCase on every get, while create
 * always hands out one shared factory.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import dagger.internal.Factory;

public final class BookUseCaseFactory implements Factory {
  @Override
  public Object get() {
    return new RestoreChapterUseCase();
  }

  public static BookUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final BookUseCaseFactory INSTANCE = new BookUseCaseFactory();
  }
}
