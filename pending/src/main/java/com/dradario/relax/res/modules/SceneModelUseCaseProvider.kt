/*
 * Builds a SceneModelUseCase for Dagger. get() fetches a SceneRepository and a LocalizedStrings
 * from their providers, and sceneModelUseCase passes both to a new use case guarded by
 * Preconditions.checkNotNull.
 */
package com.dradario.relax.res.modules

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.scenes.repository.SceneRepository
import com.dradario.relax.res.scenes.domain.usecase.SceneModelUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the scene model use case. */
class SceneModelUseCaseProvider(
    private val module: ScenesModule,
    private val sceneRepository: Provider<SceneRepository>,
    private val pathProvider: Provider<LocalizedStrings>
) : Factory<SceneModelUseCase> {

    /**
     * The repository provider is asked first, then the path provider, matching the argument order
     * written here.
     */
    override fun get(): SceneModelUseCase {
        return sceneModelUseCase(
                sceneRepository = sceneRepository.get(),
                pathProvider = pathProvider.get())
    }

    private fun sceneModelUseCase(
            sceneRepository: SceneRepository,
            pathProvider: LocalizedStrings
    ): SceneModelUseCase {
        // Arguments are positional: the repository comes first, then the LocalizedStrings, as the
        // constructor expects.
        return Preconditions.checkNotNull(
            SceneModelUseCase(sceneRepository, pathProvider),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
