/*
 * Drives the scene player screen. loadScene fetches a scene, stores it as currentScene, publishes
 * per-channel states and prepares looping audio; startPlayback then starts the video and all
 * channels. Channel flags live in SettingsStore and are mirrored in LiveData created lazily per
 * file name, and a true flag silences that channel. Hiding controls and looping ticks run through
 * timer use cases. stopPlayback, onBackPressed and onCleared wind playback down.
 */
package com.dradario.relax.scenesfeature.presentation.player

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.closeChannel
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.video.Provider2
import com.dradario.relax.core.util.appScope
import com.dradario.relax.core.util.playWithDefaults
import com.dradario.relax.core.util.stopWithDefaults
import com.dradario.relax.player.preferences.SettingsStore
import com.dradario.relax.res.scenes.domain.usecase.SceneModelUseCase
import com.dradario.relax.res.scenes.domain.usecase.UpdateAudioFilesUseCase
import com.dradario.relax.res.scene.model.SceneItem
import com.dradario.relax.scenesfeature.presentation.AudioFile
import com.dradario.relax.scenesfeature.presentation.tracking.ScenesView
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class ScenePlayerViewModel(
    private val playerAnalytics: ScenesView,
    private val musicPlayer: AudioPlayer,
    val videoPlayer: Provider2<@JvmSuppressWildcards PlayerView>,
    private val getSceneModelUseCase: SceneModelUseCase,
    private val updateAudioFilesUseCase: UpdateAudioFilesUseCase,
    internal val preferences: SettingsStore,
    private val loopedTimerUseCase: LoopedTimerUseCase,
    private val favoriteStatusDelegate: FavoriteStatusDelegate<SceneItem>,
    private val isPremiumUseCase: BooleanAsyncUseCase
) : BaseViewModel(), FavoriteStatusDelegate<SceneItem> by favoriteStatusDelegate {

    /**
     * Only loadScene's success callback sets this; every playback helper reads it and does nothing
     * while it is null.
     */
    private var currentScene: SceneItem? = null
    /**
     * The controls start visible except on first launch; onFirstPlayShown can later post false.
     */
    val controlsVisible = MutableLiveData<Boolean>(!preferences.isFirstLaunch())
    val sceneLiveData = MutableLiveData<SceneItem>()
    val autoPlayEvent = SingleLiveEvent<Boolean>()
    /**
     * Entries are never removed, so an observer keeps the same LiveData across scene reloads.
     */
    private val channelStates = ArrayMap<String, MutableLiveData<Boolean>>()
    private val hideDelayUseCase = DelayUseCase()
    var listState: ListItem = ListItem()
    /**
     * tryStartAutoHide reads this and clears it after its delay; ResumePlaybackTask also clears
     * it.
     */
    internal var autoHideEnabled = true

    override fun onEnter() {
        playerAnalytics.setAutoplay(sourceParams == SourceParams.TODAY_ACTIVITY)
    }

    /**
     * Stores the flag, posts it and sets the volume. A true flag gives volume 0, while false
     * restores the given volume, e.g. false with 80 plays at 0.8.
     */
    fun setChannelEnabled(channel: String, enabled: Boolean, volume: Int) {
        preferences.setFlag(channel, enabled)
        getChannelState(channel).postValue(enabled)
        setChannelVolume(channel, if (enabled) 0 else volume)
    }

    /**
     * The volume is a 0–100 percentage scaled to the player's 0–1 range, e.g. 35 becomes 0.35f.
     */
    fun setChannelVolume(channelName: String, volume: Int) {
        musicPlayer.setVolume(channelName, volume / 100f)
    }

    /**
     * The LiveData is created with false on first request, so callers can observe a channel before
     * any scene is loaded.
     */
    fun getChannelState(channel: String) = channelStates.getOrPut(channel) { MutableLiveData<Boolean>(false) }

    /**
     * The success callback must assign currentScene before updateChannelStates and
     * playCurrentScene, because both read it. Analytics receive the negated result of the premium
     * check.
     */
    fun loadScene(sceneId: Int) {
        getSceneModelUseCase.execute(
            viewModelScope,
            sceneId,
            onSuccess = { sceneItem ->
                playerAnalytics.openScene(
                    listState,
                    sceneItem.status.statusName,
                    sceneItem.title,
                    !isPremiumUseCase.blockingAwait(None),
                    sourceParams.title
                )
                currentScene = sceneItem
                updateChannelStates()
                playCurrentScene()
                sceneLiveData.postValue(sceneItem)
                putStatuses(mapOf(sceneItem.id to sceneItem))
            }
        )
    }

    /**
     * A channel's state is true exactly when SettingsStore holds a key for its file; unlike
     * forEachMusicFile, this also covers blank file names.
     */
    private fun updateChannelStates() {
        currentScene?.musicFiles?.forEach {
            getChannelState(it.audioFile).postValue(preferences.hasKey(it.audioFile))
        }
    }

    /**
     * Publishes the scene's metadata with isPlaying false, then passes each non-blank file that is
     * not yet loaded to stopWithDefaults as a looping sound.
     */
    private fun playCurrentScene() {
        currentScene?.let {
            musicPlayer.setPlaybackInfo(
                PlaybackInfo(
                    title = it.title,
                    subtitle = it.description,
                    coverUrl = it.imageUrl,
                    isPlaying = false
                )
            )
        }
        forEachMusicFile {
            if (!musicPlayer.isLoaded(it.audioFile)) {
                musicPlayer.stopWithDefaults(it.audioFile, isLooping = true)
            }
        }
    }

    /**
     * Iterate all channels from the [currentScene] that have a valid non-blank [AudioFile]
     */
    private fun forEachMusicFile(action: (AudioFile) -> Unit) {
        currentScene?.musicFiles
            ?.filterNot { it.audioFile.isBlank() }?.forEach(action)
    }

    private fun updateAudioFiles() {
        currentScene?.let {
            updateAudioFilesUseCase.execute(viewModelScope, it)
        }
    }

    /**
     * The delay is 5000 ms when withDelay is true and 0 otherwise; onHide runs when the delay use
     * case succeeds.
     */
    fun scheduleHide(withDelay: Boolean, onHide: (Unit) -> Unit) {
        hideDelayUseCase.execute(viewModelScope, if (withDelay) 5_000L else 0L, onSuccess = onHide)
    }

    /**
     * Ticks every 500 ms are received on an IO coroutine in appScope, so onLoop runs off the main
     * thread and is not cancelled with viewModelScope. The loop ends once invokeOnClose records a
     * close cause or receive throws, e.g. after stopPlayback calls closeChannel.
     */
    fun observeLoop(onLoop: (Unit) -> Unit) {
        loopedTimerUseCase.execute(500L) { channel ->
            var cause: Throwable? = null
            channel.invokeOnClose { cause = it }
            appScope.launch(Dispatchers.IO) {
                while (cause == null) {
                    try {
                        channel.receive()
                        onLoop(Unit)
                    } catch (t: Throwable) {
                        cause = t
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Video plays only when the scene has a videoUrl. Audio is loaded if needed, started at volume
     * 0 and only then raised: files with a stored flag stay at 0, and the rest take their level,
     * e.g. level 60 gives 0.6f.
     */
    fun startPlayback() {
        currentScene?.videoUrl?.let {
            videoPlayer.load(it, false)
            videoPlayer.play()
        }
        musicPlayer.setContentType(MusicContentType.LOCAL)
        forEachMusicFile {
            if (!musicPlayer.isLoaded(it.audioFile)) musicPlayer.stopWithDefaults(it.audioFile, isLooping = true)
        }

        forEachMusicFile {
            musicPlayer.setVolume(it.audioFile, 0f)
            musicPlayer.playWithDefaults(it.audioFile)
        }
        currentScene?.musicFiles?.forEach {
            if (preferences.hasKey(it.audioFile)) {
                setChannelVolume(it.audioFile, 0)
            } else {
                setChannelVolume(it.audioFile, it.level)
            }
        }
    }

    /**
     * Hands the current scene to updateAudioFilesUseCase, then stops the video and closes the
     * looped-timer channel, which ends any observeLoop coroutine.
     */
    fun stopPlayback() {
        updateAudioFiles()
        videoPlayer.stop()
        loopedTimerUseCase.closeChannel()
    }

    fun onSceneOpened() {
        playerAnalytics.showScenes()
    }

    fun onSceneClosed() {
        playerAnalytics.hideLoading()
    }

    /**
     * Nothing changes on first launch; otherwise the controls are hidden and sound is enabled.
     */
    fun onFirstPlayShown() {
        if (!preferences.isFirstLaunch()) {
            controlsVisible.postValue(false)
            preferences.setSoundEnabled(true)
        }
    }

    fun onPlaybackStarted() {
        playerAnalytics.showEmpty()
    }

    fun onPlaybackPaused() {
        playerAnalytics.showError()
    }

    /**
     * When the flag is set, this waits 10 s on viewModelScope, clears the flag and then posts
     * autoPlayEvent from a nested call. It returns whether the wait was started.
     */
    private fun tryStartAutoHide(): Boolean {
        return if (autoHideEnabled) {
            viewModelScope.launch {
                delay(10_000L)
                autoHideEnabled = false
                viewModelScope.launch {
                    autoPlayEvent.postValue(tryStartAutoHide() && !preferences.isReminderEnabled())
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Releases the video and switches the content type back to ONLINE. It then unloads and stops
     * each non-blank file, stops all audio and disposes analytics. currentScene must still be set
     * for the per-file cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        videoPlayer.release()
        musicPlayer.setContentType(MusicContentType.ONLINE)

        forEachMusicFile {
            musicPlayer.unload(it.audioFile)
            with(musicPlayer) { it.audioFile.stopSound() }
        }

        musicPlayer.stopAll()
        playerAnalytics.dispose()
    }

    /**
     * The audio files are handed to the update use case before analytics and the base back
     * handling run.
     */
    override fun onBackPressed() {
        updateAudioFiles()
        playerAnalytics.onBackPressed()
        super.onBackPressed()
    }
}
