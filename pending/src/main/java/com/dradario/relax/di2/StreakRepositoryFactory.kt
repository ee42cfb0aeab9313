/*
 * Supplies a ResetStreakUseCase that works on the ProfileRepository taken from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.core.profile.ProfileRepository
import com.dradario.relax.sync.ResetStreakUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StreakRepositoryFactory(
    private val module: AudioModule2,
    private val streakRepository: Provider<ProfileRepository>
) : Factory<ResetStreakUseCase> {

    /**
     * A new use case is created on every get call, each holding whichever repository the provider
     * returns.
     */
    override fun get(): ResetStreakUseCase = Preconditions.checkNotNull(
        ResetStreakUseCase(this.streakRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
