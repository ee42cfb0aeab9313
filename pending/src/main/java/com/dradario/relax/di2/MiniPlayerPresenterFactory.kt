/*
 * Builds the mini player's view model. Six providers are read in turn, the AudioModule2 reference
 * is checked for null, and a MiniPlayerViewModel2 is constructed. It is returned under the
 * MiniPlayerViewModel type, which compiles only because MiniPlayerViewModel2 is assignable to it.
 * Each get() yields a new view model.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.music.usecase.LoadTrackUseCase
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel2
import com.dradario.relax.musicfeature.presentation.player.repeat.RepeatController
import com.dradario.relax.musicfeature.presentation.tracking.SongPlaybackTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each provider's element type, not its field name, decides what is injected: for example,
 * getPlaylistByIdUseCaseProvider yields a LoadTrackUseCase and musicPreferencesProvider a
 * RepeatController.
 */
class MiniPlayerPresenterFactory(
    private val module: AudioModule2?,
    private val getPlaylistByIdUseCaseProvider: Provider<LoadTrackUseCase>,
    private val musicPlayerAnalyticsProvider: Provider<SongPlaybackTracker>,
    private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>,
    private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<PlaylistItem>>,
    private val playerErrorDispatcherProvider: Provider<PlayerErrorHandler>,
    private val musicPreferencesProvider: Provider<RepeatController>
) : Factory<MiniPlayerViewModel> {

    override fun get(): MiniPlayerViewModel {
        val getPlaylistByIdUseCase = getPlaylistByIdUseCaseProvider.get()
        val musicPlayerAnalytics = musicPlayerAnalyticsProvider.get()
        val loopedTimerUseCase = loopedTimerUseCaseProvider.get()
        val favoriteStatusDelegate = favoriteStatusDelegateProvider.get()
        val playerErrorDispatcher = playerErrorDispatcherProvider.get()
        val musicPreferences = musicPreferencesProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // Analytics is passed first and the track use case second, the reverse of the order they
        // are read; the remaining four follow read order. Any reorder of MiniPlayerViewModel2's
        // parameters needs matching edits here.
        return Preconditions.checkNotNull(
            MiniPlayerViewModel2(
                musicPlayerAnalytics,
                getPlaylistByIdUseCase,
                loopedTimerUseCase,
                favoriteStatusDelegate,
                playerErrorDispatcher,
                musicPreferences
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
