/*
 * Builds the scene player ViewModel for Dagger. get() resolves nine dependencies from their
 * providers: the tracker, the audio player, the video player source, the scene model and
 * audio-file use cases, the settings, the looped timer, the favorite delegate and the premium
 * check. It hands them to playerViewModel, which constructs a ScenePlayerViewModel and returns it
 * through Preconditions.checkNotNull. The result is typed as the plain ViewModel base class, so
 * callers must cast to reach ScenePlayerViewModel members.
 */
package com.dradario.relax.res.modules

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.video.Provider2
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.res.domain.model.SceneItem
import com.dradario.relax.res.scenes.domain.usecase.SceneModelUseCase
import com.dradario.relax.res.scenes.domain.usecase.UpdateAudioFilesUseCase
import com.dradario.relax.player.preferences.SettingsStore
import com.dradario.relax.scenesfeature.presentation.tracking.ScenesView
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerViewModel
import com.google.android.exoplayer2.ui.PlayerView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the scene player view model. */
class PlayerViewModelProvider(
    private val module: ScenesModule,
    private val scenesTracker: Provider<ScenesView>,
    private val musicPlayer: Provider<AudioPlayer>,
    private val videoPlayer: Provider<Provider2<PlayerView>>,
    private val sceneModelUseCase: Provider<SceneModelUseCase>,
    private val updateAudioFilesUseCase: Provider<UpdateAudioFilesUseCase>,
    private val preferences: Provider<SettingsStore>,
    private val loopedTimerUseCase: Provider<LoopedTimerUseCase>,
    private val favoritesDelegate: Provider<FavoriteStatusDelegate<SceneItem>>,
    private val isPremiumUseCase: Provider<BooleanAsyncUseCase>
) : Factory<ViewModel> {

    /**
     * Provider get() calls run top to bottom in the written argument order; an exception from any
     * of them stops the later ones, and no view model is created.
     */
    override fun get(): ViewModel {
        return playerViewModel(
            scenesTracker = scenesTracker.get(),
            musicPlayer = musicPlayer.get(),
            videoPlayer = videoPlayer.get(),
            sceneModelUseCase = sceneModelUseCase.get(),
            updateAudioFilesUseCase = updateAudioFilesUseCase.get(),
            preferences = preferences.get(),
            loopedTimerUseCase = loopedTimerUseCase.get(),
            favoritesDelegate = favoritesDelegate.get(),
            isPremiumUseCase = isPremiumUseCase.get())
    }

    /**
     * Receives already-resolved instances, so it does no provider lookups itself and creates a new
     * view model on each call.
     */
    private fun playerViewModel(
            scenesTracker: ScenesView,
            musicPlayer: AudioPlayer,
            videoPlayer: Provider2<PlayerView>,
            sceneModelUseCase: SceneModelUseCase,
            updateAudioFilesUseCase: UpdateAudioFilesUseCase,
            preferences: SettingsStore,
            loopedTimerUseCase: LoopedTimerUseCase,
            favoritesDelegate: FavoriteStatusDelegate<SceneItem>,
            isPremiumUseCase: BooleanAsyncUseCase
    ): ViewModel {
        // Arguments are passed by position, so this list must follow ScenePlayerViewModel's
        // constructor order; a mismatch shows up only as a type error, not by name.
        val viewModel = ScenePlayerViewModel(
            scenesTracker,
            musicPlayer,
            videoPlayer,
            sceneModelUseCase,
            updateAudioFilesUseCase,
            preferences,
            loopedTimerUseCase,
            favoritesDelegate,
            isPremiumUseCase
        )
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method")
    }
}
