/*
 * Supplies SceneFileNamesUseCase from a BaseFileCache and a SceneRepository. DataValidatorFactory
 * takes this type as the scene part of ValidateDataUseCase.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.scene.download.files.SceneFileNamesUseCase
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SceneRepositoryFactory(
        private val module: ConfigModule,
        private val pathProviderProvider: Provider<BaseFileCache>,
        private val sceneRepositoryProvider: Provider<SceneRepository>
) : Factory<SceneFileNamesUseCase> {
    /**
     * The path source is passed before the repository, matching the constructor, and each call
     * produces a fresh use case.
     */
    override fun get(): SceneFileNamesUseCase {
        val pathProvider = pathProviderProvider.get()
        val sceneRepository = sceneRepositoryProvider.get()
        val sceneFileNamesUseCase = SceneFileNamesUseCase(pathProvider, sceneRepository)
        return Preconditions.checkNotNull(sceneFileNamesUseCase, "Cannot return null from a non-@Nullable @Provides method")
    }
}
