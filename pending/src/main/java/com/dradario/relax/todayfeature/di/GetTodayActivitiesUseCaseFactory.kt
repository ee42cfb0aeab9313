/*
 * Assembles GetTodayActivitiesUseCase from ten providers: playlists, scenes, tracks, play
 * features, progress, stats, player controls, recommendations, the play-feature use case, and the
 * TodayActivityRepository that TodayPresenterFactory makes. The factory keeps only providers, so
 * no dependency is resolved until get() runs. Each get() then resolves all ten again and calls
 * provideGetTodayActivitiesUseCase once. The companion create gives a static entry point that
 * forwards its arguments to the constructor in the same order.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCase
import com.dradario.relax.todayfeature.domain.usecase.TodayPlayFeatureUseCase
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each provider is matched by its type, not its name. For example, gameRepositoryProvider supplies
 * a PlayFeatureRepository and todayActivityRepositoryProvider supplies a RecommendationSource.
 */
class GetTodayActivitiesUseCaseFactory(
    private val module: TodayFeatureModule,
    private val meditateRepositoryProvider: Provider<PlaylistRepository>,
    private val sceneRepositoryProvider: Provider<SceneRepository>,
    private val musicRepositoryProvider: Provider<TrackRepository>,
    private val gameRepositoryProvider: Provider<PlayFeatureRepository>,
    private val breathRepositoryProvider: Provider<ProgressStore>,
    private val booksRepositoryProvider: Provider<StatsRepository>,
    private val preferencesProvider: Provider<PlayerControls>,
    private val todayActivityRepositoryProvider: Provider<RecommendationSource>,
    private val todayDailyZenDelegateProvider: Provider<TodayActivityRepository>,
    private val getStartGameUseCaseProvider: Provider<TodayPlayFeatureUseCase>
) : Factory<GetTodayActivitiesUseCase> {

    override fun get(): GetTodayActivitiesUseCase {
        // Providers are read in declaration order and passed positionally, so this argument order
        // must follow the parameter order of provideGetTodayActivitiesUseCase. A null result
        // throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
            module.provideGetTodayActivitiesUseCase(
                meditateRepositoryProvider.get(),
                sceneRepositoryProvider.get(),
                musicRepositoryProvider.get(),
                gameRepositoryProvider.get(),
                breathRepositoryProvider.get(),
                booksRepositoryProvider.get(),
                preferencesProvider.get(),
                todayActivityRepositoryProvider.get(),
                todayDailyZenDelegateProvider.get(),
                getStartGameUseCaseProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    companion object {

        @JvmStatic
        fun create(
            module: TodayFeatureModule,
            meditateRepositoryProvider: Provider<PlaylistRepository>,
            sceneRepositoryProvider: Provider<SceneRepository>,
            musicRepositoryProvider: Provider<TrackRepository>,
            gameRepositoryProvider: Provider<PlayFeatureRepository>,
            breathRepositoryProvider: Provider<ProgressStore>,
            booksRepositoryProvider: Provider<StatsRepository>,
            preferencesProvider: Provider<PlayerControls>,
            todayActivityRepositoryProvider: Provider<RecommendationSource>,
            todayDailyZenDelegateProvider: Provider<TodayActivityRepository>,
            getStartGameUseCaseProvider: Provider<TodayPlayFeatureUseCase>
        ): GetTodayActivitiesUseCaseFactory =
            GetTodayActivitiesUseCaseFactory(
                module,
                meditateRepositoryProvider,
                sceneRepositoryProvider,
                musicRepositoryProvider,
                gameRepositoryProvider,
                breathRepositoryProvider,
                booksRepositoryProvider,
                preferencesProvider,
                todayActivityRepositoryProvider,
                todayDailyZenDelegateProvider,
                getStartGameUseCaseProvider
            )
    }
}
