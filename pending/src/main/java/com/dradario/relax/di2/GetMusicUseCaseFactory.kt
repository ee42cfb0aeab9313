/*
 * Dagger factory that builds a SetFavoriteUseCase around the TrackRepository from its provider,
 * constructing a new use case on each get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.playlist.TrackRepository
import dagger.internal.Factory
import javax.inject.Provider

internal class GetMusicUseCaseFactory(
        private val module: AudioModule2,
        private val repositoryProvider: Provider<TrackRepository>
) : Factory<SetFavoriteUseCase> {

    override fun get(): SetFavoriteUseCase = SetFavoriteUseCase(repositoryProvider.get())

}
