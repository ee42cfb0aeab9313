/*
 * Holds the playlist screen's state: the loaded playlist, the id of the highlighted track and its
 * PlayerState, each exposed as LiveData that the fragment observes. loadPlaylist records the id
 * and fetches the playlist through the use case, then publishes it and registers it with the
 * favorite status delegate. The highlighted track is derived from the shared MusicPlayer's current
 * playlist and from asking the AudioPlayer which track path is playing. A listener added in
 * onEnter and removed in onExit keeps this current on resume, failures and stop. onCleared uses
 * the source params to decide whether to stop the zen activity watcher started in onEnter.
 */
package com.dradario.relax.musicfeature.presentation.tracklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.AudioListenerAdapter
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.music.MusicPlayer
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.music.usecase.LoadTrackUseCase

class TrackListViewModel(
        private val getPlaylistUseCase: LoadTrackUseCase,
        private val bottomPlayerHandler: MusicPlayer,
        private val player: AudioPlayer,
        private val favoriteStatusDelegate: FavoriteStatusDelegate<PlaylistItem>,
        private val zenActivityWatcher: ZenActivityView
) : BaseViewModel(), FavoriteStatusDelegate<PlaylistItem> by favoriteStatusDelegate {

    /**
     * -1 means no playlist; updatePlayingTrack and setPlayingIndex compare or forward this id.
     */
    private var playlistId = -1

    private val currentTrackId = MutableLiveData<Int>()

    private val playerState = MutableLiveData<PlayerState>()

    private val playlist = MutableLiveData<PlaylistItem>()

    private val playerListener = object : AudioListenerAdapter() {

        override fun onResume() = refreshCurrentTrack()

        override fun onLoadFailed(path: String) = updateTrackState(path, PlayerState.PLAY)

        override fun onPlayFailed(path: String) = updateTrackState(path, PlayerState.PAUSE)

        // Stopping posts -1 as the track id and null as the state.
        override fun onStop() {
            currentTrackIdLiveData.postValue(-1)
            playerStateLiveData.postValue(null)
        }

    }

    /**
     * Exposed as MutableLiveData, backed by the private fields above.
     */
    val playerStateLiveData: MutableLiveData<PlayerState>
        get() = playerState

    val currentTrackIdLiveData: MutableLiveData<Int>
        get() = currentTrackId

    val playlistLiveData: MutableLiveData<PlaylistItem>
        get() = playlist

    private fun refreshCurrentTrack() = updatePlayingTrack()

    /**
     * Matches the failed path against the loaded tracks; with no playlist loaded or no matching
     * path, nothing is posted.
     */
    private fun updateTrackState(path: String, state: PlayerState) {
        playlist.value?.tracks
                ?.find { it.path == path }
                ?.let {
                    currentTrackId.postValue(it.id)
                    playerState.postValue(state)
                }
    }

    private fun updatePlayingTrack() {
        val handler = bottomPlayerHandler.playlist
        // Acts only when the shared player holds this screen's playlist; otherwise the previous
        // values stay.
        if (handler.playlistId == playlistId) {
            var currentTrackIdValue: Int = handler.trackId
            var state = PlayerState.PAUSE
            // Starts from the handler's track id with PAUSE, and every track the player reports as
            // playing overrides both. Example: handler trackId 7 with track 3 playing gives id 3
            // and PLAY, and with nothing playing gives id 7 and PAUSE.
            playlist.value?.tracks?.forEach {
                if (player.isPlaying(it.path)) {
                    currentTrackIdValue = it.id
                    state = PlayerState.PLAY
                }
            }
            currentTrackId.postValue(currentTrackIdValue)
            playerState.postValue(state)
        }
    }

    override fun onEnter() {
        // The watcher is started unless the screen was entered from TODAY_ACTIVITY.
        if (sourceParams != SourceParams.TODAY_ACTIVITY) zenActivityWatcher.startWatching()

        player.addListener(playerListener)
    }

    fun refreshPlayingState() = updatePlayingTrack()

    /**
     * Forwards this screen's playlist id and the chosen index to the shared player.
     */
    fun setPlayingIndex(index: Int) = bottomPlayerHandler.setRange(playlistId, index)

    fun loadPlaylist(playlistId: Int) {
        this.playlistId = playlistId

        // The id is stored before this check, so -1 leaves playlistLiveData without a value.
        if (playlistId == -1) return

        getPlaylistUseCase.execute(viewModelScope, LoadTrackUseCase.Param(playlistId)) {
            playlistLiveData.postValue(it)
            // Registers the playlist for favorite status in a map keyed by its own id.
            putStatuses(mutableMapOf(it.id to it))
        }
    }

    override fun onBackPressed() = screenNavigator.back()

    override fun onExit() = player.removeListener(playerListener)

    override fun onCleared() {
        super.onCleared()

        // The watcher stops in three cases. Either the screen was not opened from TODAY_ACTIVITY,
        // or it was and the shared player's playlist equals an empty ListItem(), or it was and the
        // watcher reports that it should stop.
        val bottomPlayerEmpty =
                sourceParams == SourceParams.TODAY_ACTIVITY
                        && bottomPlayerHandler.playlist == ListItem()
        val fromOtherScreen =
                sourceParams == SourceParams.TODAY_ACTIVITY && zenActivityWatcher.shouldStopWatching()
        val notFromSelfScreen = sourceParams != SourceParams.TODAY_ACTIVITY

        if (bottomPlayerEmpty || fromOtherScreen || notFromSelfScreen) {
            zenActivityWatcher.stopWatching()
        }
    }
}
