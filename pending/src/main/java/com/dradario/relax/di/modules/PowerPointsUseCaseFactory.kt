/*
 * Supplies a YesterdayMoodUseCase on each get() call by taking a ZenActivityRepository from its
 * provider and passing it to CoroutinesModule.providePowerPointsUseCase.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.di.factories.core.YesterdayMoodUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PowerPointsUseCaseFactory(
  private val module: CoroutinesModule,
  private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
) : Factory<YesterdayMoodUseCase> {
  override fun get(): YesterdayMoodUseCase {
    // The repository is fetched at call time, not at construction time, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePowerPointsUseCase(zenActivityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
