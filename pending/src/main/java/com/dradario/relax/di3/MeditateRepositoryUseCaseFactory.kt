/*
 * Dagger-style factory that builds a new SetFavoriteUseCase from the PlaylistRepository provider
 * on every get call.
 */
package com.dradario.relax.di3

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.meditate.data.PlaylistRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditateRepositoryUseCaseFactory(
    private val module: CoroutinesModule,
    private val repository: Provider<PlaylistRepository>
) : Factory<SetFavoriteUseCase> {

    override fun get(): SetFavoriteUseCase {
        val repository = repository.get()
        // checkNotNull throws with this message if the value is null, so get never returns null.
        return Preconditions.checkNotNull(
            SetFavoriteUseCase(repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
