/*
 * Supplies GetBreatheTimePatternsUseCase by taking a ProgressStore from its provider and wrapping
 * it in a new use case each time get() runs.
 */
package com.dradario.relax.di3

import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.meditate.usecase.GetBreatheTimePatternsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BreatheUseCaseFactory(
  private val module: DataModule,
  private val repositoryProvider: Provider<ProgressStore>
) : Factory<GetBreatheTimePatternsUseCase> {
  /**
   * The repository is resolved when get() is called, not when the factory is built.
   */
  override fun get(): GetBreatheTimePatternsUseCase {
    val repository = repositoryProvider.get()
    return Preconditions.checkNotNull(GetBreatheTimePatternsUseCase(repository), "Cannot return " +
        "null from a non-@Nullable @Provides method")
  }
}
