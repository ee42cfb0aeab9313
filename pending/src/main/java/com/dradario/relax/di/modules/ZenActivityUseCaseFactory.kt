/*
 * Creates a ProfileHistoryUseCase on each get() call by handing the ZenActivityRepository from its
 * provider to CoroutinesModule.getZenActivityUseCase.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.di.factories.core.ProfileHistoryUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenActivityUseCaseFactory(
  private val module: CoroutinesModule,
  private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
) : Factory<ProfileHistoryUseCase> {
  override fun get(): ProfileHistoryUseCase {
    // Nothing is cached here, so every get() call returns whatever the module produces, and a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(module.getZenActivityUseCase(zenActivityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
