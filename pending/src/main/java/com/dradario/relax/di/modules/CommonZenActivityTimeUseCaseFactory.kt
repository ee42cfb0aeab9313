/*
 * Supplies a ProfileHistoryAttrsUseCase by fetching the ZenActivityRepository from its provider
 * and passing it to CoroutinesModule.provideCommonZenActivityTimeUseCase on every get() call.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.di.factories.core.ProfileHistoryAttrsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CommonZenActivityTimeUseCaseFactory(
  private val module: CoroutinesModule,
  private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
) : Factory<ProfileHistoryAttrsUseCase> {
  override fun get(): ProfileHistoryAttrsUseCase {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(module.provideCommonZenActivityTimeUseCase(zenActivityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
