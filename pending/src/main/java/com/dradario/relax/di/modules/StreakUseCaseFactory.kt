/*
 * Creates a StreakUseCase on each get() call by handing the ProfileRepository from its provider to
 * CoroutinesModule.provideStreakUseCase.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.core.profile.ProfileRepository
import com.dradario.relax.di.factories.core.StreakUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StreakUseCaseFactory(
  private val module: CoroutinesModule,
  private val streakRepositoryProvider: Provider<ProfileRepository>
) : Factory<StreakUseCase> {
  override fun get(): StreakUseCase {
    // checkNotNull converts a null module result into a NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideStreakUseCase(streakRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
