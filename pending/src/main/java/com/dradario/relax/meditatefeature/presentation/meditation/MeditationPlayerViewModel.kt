/*
 * Drives a meditation player screen around one loaded MeditationItem. setListParams fetches the
 * item by the list item's id, stores it in currentItem, and prepares the AudioPlayer.
 * togglePlayback, the progress property and the back and clear hooks then act on that item's audio
 * file through player and playerStateHandler. Both lateinit fields must be assigned before onEnter
 * or setListParams run. onEnter registers the listener and error collection, and onExit removes
 * the listener and disposes the controller.
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.AudioListenerAdapter
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.errorhandler.PlayerErrorState
import com.dradario.relax.common.audio.player.AudioPlayerController
import com.dradario.relax.common.binding.ProgressView2
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.LoadMeditationUseCase
import com.dradario.relax.util.audio.stopWithDefaults

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class MeditationPlayerViewModel(
    private val meditateItemUseCase: LoadMeditationUseCase,
    private val analytics: MeditationAnalytics,
    private val timerUseCase: DelayUseCase,
    private val favoriteDelegate: FavoriteStatusDelegate<MeditationItem>,
    private val playerErrorDispatcher: PlayerErrorHandler,
    private val isPremiumUseCase: BooleanAsyncUseCase
) : BaseViewModel(),
    ProgressView2,
    FavoriteStatusDelegate<MeditationItem> by favoriteDelegate {

    /**
     * Reading this or playerStateHandler before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: AudioPlayer
    lateinit var playerStateHandler: AudioPlayerController

    /**
     * Stays null until the load callback in setListParams fires, and most methods do nothing while
     * it is null.
     */
    val currentItem = MutableLiveData<MeditationItem>()
    /**
     * Holds a default ListItem until setListParams replaces it; togglePlayback passes it to
     * analytics.
     */
    private var listParams: ListItem = ListItem()

    override fun onEnter() {
        // Passes true only when sourceParams is TODAY_ACTIVITY.
        analytics.onPlayingChanged(sourceParams == SourceParams.TODAY_ACTIVITY)
        player.addListener(playerListener)
        playerStateHandler.setPlaybackListener(this)
        // The collection lives in viewModelScope and stops when the view model is cleared; each
        // ERROR_FATAL sets PAUSE and then calls startPlayback.
        viewModelScope.launch {
            playerErrorDispatcher.errorStates.collect {
                if (it == PlayerErrorState.ERROR_FATAL) {
                    playerStateHandler.setState(PlayerState.PAUSE)
                    startPlayback()
                }
            }
        }
    }

    private fun onPlaybackComplete() {
        playerStateHandler.onComplete()
        currentItem.value?.let {
            // Makes the same setSpeed call the progress setter uses, here with 0.
            player.setSpeed(it.audioFile, 0.0f)
        }
        startPlayback()
        analytics.markCompleted()
    }

    private fun startPlayback() {
        // Without an item or audio file nothing runs; otherwise unload, playSound and
        // onMusicStopped are called in that order on one file.
        currentItem.value?.audioFile?.let {
            player.unload(it)
            player.playSound(it)
            player.onMusicStopped()
        }
    }

    private fun resumeTrack(audioFileName: String?) {
        player.pauseSound(audioFileName)
        // Uses the progress getter, which is the player's progress for currentItem, or 0f with no
        // item.
        playerStateHandler.setVolume(progress)
    }

    fun togglePlayback() {
        // Toggling before an item has loaded is a no-op.
        val item = currentItem.value ?: return
        if (player.isPlaying(item.audioFile)) {
            resumeTrack(item.audioFile)
        } else {
            // The premium result is fetched first so it can go into the start event with
            // listParams and the source title.
            val isSubscribed = isPremiumUseCase.blockingAwait(None)
            analytics.onMeditationStarted(item, listParams, isSubscribed, sourceParams.title)
            val audioFile = item.audioFile
            // stopWithDefaults is applied here only when the file is not yet loaded.
            if (!player.isLoaded(audioFile)) player.stopWithDefaults(audioFile)
            // The completion lambda leads to onPlaybackComplete, the only path that calls
            // markCompleted.
            player.load(audioFile) { onPlaybackComplete() }
            player.setSpeed(audioFile, playerStateHandler.getVolume())
        }
    }

    fun setListParams(value: ListItem) {
        listParams = value
        // The id comes from the ListItem stored just above, and the callback receives the loaded
        // item.
        meditateItemUseCase.execute(viewModelScope, params = listParams.itemId) {
            currentItem.value = it
            // Registers the item with the favorite delegate, keyed by its id.
            putStatuses(mapOf(it.id to it))
            player.onContentTypeChanged(MusicContentType.ONLINE)
            player.setPlaybackInfo(PlaybackInfo(it.duration, it.title, it.description, it.imageUrl, it.audioFile))
            player.stopWithDefaults(it.audioFile)
            // After a delay of 100, the callback posts 0f to the controller's progress; postValue
            // allows posting from any thread.
            timerUseCase.restart(viewModelScope, delay = 100, callback = {
                playerStateHandler.progress.postValue(0f)
            })
        }
    }

    // Setting the progress seeks the current item to that fraction of its duration.
    override var progress: Float
        get() = currentItem.value?.let { player.getProgress(it.audioFile) } ?: 0f
        set(value) {
            currentItem.value?.let {
                // For example, maxProgress 600 and value 0.25 give millis 150, which is passed to
                // setFadeRange with 0.25 and to setSpeed.
                val millis = maxProgress * value
                playerStateHandler.setFadeRange(millis, value)
                player.setSpeed(it.audioFile, millis)
            }
        }

    /**
     * Returns 0f when no item is loaded.
     */
    override val maxProgress: Float
        get() = currentItem.value?.duration ?: 0f

    override fun onCleared() {
        super.onCleared()
        // When an item is loaded, onMusicStopped runs twice: once inside startPlayback and once
        // below.
        startPlayback()
        analytics.trackFinished()
        player.onMusicStopped()
    }

    override fun onBackPressed() {
        currentItem.value?.let {
            if (player.isPlaying(it.audioFile)) {
                resumeTrack(it.audioFile)
            }
        }
        // stopTimer runs whether or not anything was playing.
        analytics.stopTimer()
        super.onBackPressed()
    }

    override fun onExit() {
        playerStateHandler.dispose()
        player.removeListener(playerListener)
    }

    /**
     * Initialized at construction, so it exists before onEnter adds it and onExit removes the same
     * instance.
     */
    private val playerListener = object : AudioListenerAdapter() {

        override fun onLoadFailed(url: String) {
            // A load failure sets PLAY.
            playerStateHandler.setState(PlayerState.PLAY)
        }

        override fun onPlayFailed(url: String) {
            playerStateHandler.setState(PlayerState.PAUSE)
            // A play failure sets PAUSE and pushes the current progress.
            playerStateHandler.setVolume(progress)
        }

    }
}
