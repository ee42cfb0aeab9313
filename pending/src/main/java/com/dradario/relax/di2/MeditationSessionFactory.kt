/*
 * Builds a ContentReadinessUseCase from five repositories: PlaylistRepository, SceneRepository,
 * StatsRepository, TrackRepository and PlayFeatureRepository. The local names differ from the
 * types they hold; for example, booksRepository holds a StatsRepository. The constructor call
 * therefore relies on argument position rather than on the names. Every get() resolves all five
 * providers before constructing and returns a new use case each time.
 */
package com.dradario.relax.di2

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.consent.ContentReadinessUseCase
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditationSessionFactory(
    private val module: SettingsModule,
    private val meditationRepositoryProvider: Provider<PlaylistRepository>,
    private val scenesRepositoryProvider: Provider<SceneRepository>,
    private val booksRepositoryProvider: Provider<StatsRepository>,
    private val musicRepositoryProvider: Provider<TrackRepository>,
    private val gamesRepositoryProvider: Provider<PlayFeatureRepository>
) : Factory<ContentReadinessUseCase> {
    override fun get(): ContentReadinessUseCase {
        val meditationRepository = meditationRepositoryProvider.get()
        val scenesRepository = scenesRepositoryProvider.get()
        val booksRepository = booksRepositoryProvider.get()
        val musicRepository = musicRepositoryProvider.get()
        val gamesRepository = gamesRepositoryProvider.get()
        // All five get() calls happen first, so if any provider throws, construction stops before
        // the use case exists.
        return Preconditions.checkNotNull(
            ContentReadinessUseCase(
                meditationRepository,
                scenesRepository,
                booksRepository,
                musicRepository,
                gamesRepository
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
