/*
 * Provides SetFavoriteUseCase<PlayItem> by wrapping PlayFeatureRepository.
 * FavoriteStatusDelegateFactory in this package takes a provider of this exact type.
 */
package com.dradario.relax.playfeature.di

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.playfeature.domain.entity.PlayItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RepositoryUseCaseFactory(
    private val module: MusicLightsModule,
    private val repositoryProvider: Provider<PlayFeatureRepository>
) : Factory<SetFavoriteUseCase<PlayItem>> {
    override fun get(): SetFavoriteUseCase<PlayItem> {
        // Each call wraps whatever repository the provider returns at that moment in a new use
        // case.
        return Preconditions.checkNotNull(
            SetFavoriteUseCase<PlayItem>(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
