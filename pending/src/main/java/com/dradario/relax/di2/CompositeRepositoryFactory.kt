/*
 * Dagger factory that combines six content repositories into one CategoryRepositoryProvider,
 * returned as CategoryRepository. get() first resolves every provider into a local, then passes
 * the results by name, so the fetch order and the argument order are independent of each other.
 * Each call resolves all six providers and builds a new composite instance.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.CategoryRepositoryProvider
import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.recommendation.CategoryRepository
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import javax.inject.Provider

internal class CompositeRepositoryFactory(
        private val module: StorageModule,
        private val booksRepositoryProvider: Provider<StatsRepository>,
        private val sceneRepositoryProvider: Provider<SceneRepository>,
        private val meditationRepositoryProvider: Provider<PlaylistRepository>,
        private val bookChaptersRepositoryProvider: Provider<StatsDataSource>,
        private val musicRepositoryProvider: Provider<TrackRepository>,
        private val gamesRepositoryProvider: Provider<PlayFeatureRepository>
) : Factory<CategoryRepository> {

    /**
     * All six dependencies are obtained eagerly on every call, before the composite is
     * constructed, even if it later uses only some of them.
     */
    override fun get(): CategoryRepository {
        val booksRepository = booksRepositoryProvider.get()
        val scenesRepository = sceneRepositoryProvider.get()
        val meditationRepository = meditationRepositoryProvider.get()
        val bookChaptersRepository = bookChaptersRepositoryProvider.get()
        val musicRepository = musicRepositoryProvider.get()
        val gamesRepository = gamesRepositoryProvider.get()
        // Named arguments map each local to its parameter; books and book chapters arrive as
        // StatsRepository and StatsDataSource respectively, so they are distinct types and cannot
        // be confused.
        return CategoryRepositoryProvider(
            scenesRepository = scenesRepository,
            meditationRepository = meditationRepository,
            booksRepository = booksRepository,
            bookChaptersRepository = bookChaptersRepository,
            musicRepository = musicRepository,
            gamesRepository = gamesRepository
        )
    }

}
