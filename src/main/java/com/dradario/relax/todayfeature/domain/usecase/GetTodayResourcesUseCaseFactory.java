/*
 * Stateless Dagger factory shared as a single instance, creating a new dependency-free
 * GetTodayResourcesUseCase on each get().
 */
package com.dradario.relax.todayfeature.domain.usecase;

import dagger.internal.Factory;

public final class GetTodayResourcesUseCaseFactory implements Factory {
  @Override
  public Object get() {
    return new GetTodayResourcesUseCase();
  }

  /**
   * Holder idiom: the shared instance is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class Holder {
    private static final GetTodayResourcesUseCaseFactory INSTANCE = new GetTodayResourcesUseCaseFactory();
  }

  public static GetTodayResourcesUseCaseFactory create() {
    return Holder.INSTANCE;
  }
}
