/*
 * Supplies the scene SetFavoriteUseCase for Dagger by fetching a SceneRepository from its provider
 * and wrapping it in a new use case, without a separate helper method.
 */
package com.dradario.relax.res.modules

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.res.domain.model.SceneItem
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the set-favorite use case for scenes. */
class SetFavoriteUseCaseProvider(
    private val module: ScenesModule,
    private val sceneRepository: Provider<SceneRepository>
) : Factory<SetFavoriteUseCase<SceneItem>> {

    override fun get(): SetFavoriteUseCase<SceneItem> {
        // The explicit SceneItem type argument fixes the generic type to match the Factory's
        // declared result.
        return Preconditions.checkNotNull(
            SetFavoriteUseCase<SceneItem>(sceneRepository.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
