/*
 * Supplies MeditationFilesUseCase2 from a BaseFileCache and a PlaylistRepository. It follows the
 * same shape SceneRepositoryFactory uses for scenes: file cache first, then the repository.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.usecase.MeditationFilesUseCase2
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditationDataFactory(
        private val module: ConfigModule,
        private val pathProviderProvider: Provider<BaseFileCache>,
        private val meditationRepositoryProvider: Provider<PlaylistRepository>
) : Factory<MeditationFilesUseCase2> {
    /**
     * PathProviderFactory in this package supplies the BaseFileCache type as a BooksCache. Each
     * call here builds a new use case from the current provider values.
     */
    override fun get(): MeditationFilesUseCase2 {
        val pathProvider = pathProviderProvider.get()
        val meditationRepository = meditationRepositoryProvider.get()
        val meditationFilesUseCase = MeditationFilesUseCase2(pathProvider, meditationRepository)
        return Preconditions.checkNotNull(meditationFilesUseCase, "Cannot return null from a non-@Nullable @Provides method")
    }
}
