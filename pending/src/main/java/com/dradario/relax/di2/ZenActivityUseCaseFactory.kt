/*
 * Supplies SaveZenActivityProgressUseCase wrapping a single ZenActivityRepository taken from its
 * provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.sync.SaveZenActivityProgressUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ZenActivityUseCaseFactory(
    private val module: NavigationModule,
    private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
  ) : Factory<Any> {
  /**
   * The repository provider is asked on every call, so this use case shares a repository with
   * ZenActivityDataFactory's product only when that provider returns one shared instance.
   */
  public override fun `get`(): SaveZenActivityProgressUseCase =
      Preconditions.checkNotNull(SaveZenActivityProgressUseCase(zenActivityRepositoryProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method")
}
