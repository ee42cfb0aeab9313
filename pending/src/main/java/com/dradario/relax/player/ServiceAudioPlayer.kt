/*
 * Implements the audio player interface by binding an activity to a player service and driving it
 * through a media controller, mostly with custom actions that carry a file path in a Bundle. init
 * binds the service, and once it connects the controller is created, the state callback is
 * registered, any non-default playback info is resent and a deferred prepare is run. Service state
 * updates come back through the controller callback, which updates the per-path state map, runs
 * stored per-path callbacks and notifies registered listeners. Queries such as isLoaded and
 * isPlaying read only that local map, which the command methods also update directly. dispose
 * undoes the binding, and init must run before commands can reach the service.
 */
package com.dradario.relax.player

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.ArrayMap
import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.common.audio.PlaybackListener
import com.dradario.relax.common.audio.PlayerState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class ServiceAudioPlayer(private val activity: Activity) : AudioPlayer {

    /**
     * Assigned only in onServiceConnected, which is why dispose checks isInitialized before using
     * it.
     */
    private lateinit var serviceBinder: PlayerService.PlayerBinder

    /**
     * Null until the service connects, or if creating the controller throws RemoteException.
     * Commands sent while it is null are dropped, except the two prepare variants, which wait in
     * pendingAction.
     */
    private var mediaController: MediaControllerCompat? = null
    /**
     * Becomes true as soon as bindService is called, not when the connection completes. It stops
     * init from binding twice and dispose from unbinding twice.
     */
    private var bound = false

    private val listeners = mutableSetOf<PlaybackListener>()
    /**
     * Keyed by file path. Each callback runs once and is removed when the matching completion
     * (666) or prepared (999) state arrives.
     */
    private val playCallbacks = ArrayMap<String, (() -> Unit)?>()
    private val prepareCallbacks = ArrayMap<String, (() -> Unit)?>()
    /**
     * A path counts as loaded exactly when it has an entry here. Commands update entries straight
     * away, and service state updates update them again later.
     */
    private val playerStates = mutableMapOf<String, PlayerState>()

    /**
     * An update whose state code equals this one is skipped entirely, even if its extras name a
     * different path.
     */
    private var playbackState: Int = 0
    private var playbackInfo: PlaybackInfo = PlaybackInfo()
    /**
     * Holds at most one deferred prepare, so a later call replaces one still waiting for the
     * connection. The action clears this field itself after it runs.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Without a controller the change is dropped, unlike playback info, which is kept and resent
     * on connection.
     */
    override fun onContentTypeChanged(contentType: MusicContentType) {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "change_content_type", Bundle().apply {
                putSerializable("content_type", contentType)
            })
        }
    }

    override fun getPlaybackInfo(): PlaybackInfo = playbackInfo

    override fun setPlaybackInfo(playbackInfo: PlaybackInfo) {
        // Stored even when no controller exists, so onServiceConnected can resend it later.
        this.playbackInfo = playbackInfo
        mediaController?.transportControls?.let {
            sendCustomAction(it, "playback_info", Bundle().apply {
                putParcelable("playback_info", playbackInfo)
            })
        }
    }

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceBinder = service as PlayerService.PlayerBinder

            // A RemoteException here leaves the controller null, and every later command is then
            // silently skipped.
            mediaController = try {
                MediaControllerCompat(activity, serviceBinder.getSessionToken2())
            } catch (e: RemoteException) {
                null
            }
            mediaController?.registerCallback(mediaCallback)

            // Compared by equals with a freshly built default, so info is resent only if something
            // other than the default was set before connecting.
            if (playbackInfo != PlaybackInfo()) {
                setPlaybackInfo(playbackInfo)
            }
            // Runs the latest prepare queued before the connection existed.
            pendingAction?.invoke()
        }

        // A disconnect leaves mediaController and bound unchanged.
        override fun onServiceDisconnected(name: ComponentName) = Unit
    }

    private val mediaCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            if (playbackState == state.state) return
            playbackState = state.state
            when (state.state) {
                PlaybackStateCompat.STATE_SKIPPING_TO_NEXT -> notifyListeners(ListenerAction.skipNext)
                PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS -> notifyListeners(ListenerAction.skipPrevious)

                // Custom states outside the PlaybackStateCompat range
                666 -> onPlaybackComplete(state)
                999 -> onPrepared(state)

                PlaybackStateCompat.STATE_PLAYING -> {
                    // The path comes from the "music_path" extra. When it is absent the state map
                    // is untouched, but listeners are still called with null.
                    val path = state.readMusicPath()
                    path?.let { playerStates[it] = PlayerState.PLAY }
                    notifyListeners { onLoadFailed(path) }
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    state.readMusicPath()?.let { playerStates[it] = PlayerState.PAUSE }
                    notifyListeners { onPlayFailed(state.readMusicPath()) }
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    // Removing the entry makes isLoaded false for that path.
                    state.readMusicPath()?.let(playerStates::remove)
                    notifyListeners(ListenerAction.stop)
                }
            }
        }
    }

    private fun notifyListeners(function: PlaybackListener.() -> Unit) {
        // Each listener becomes the receiver, so ListenerAction and CompleteNotifier objects,
        // which take the listener as their argument, fit the same function type.
        listeners.forEach(function)
    }

    private fun PlaybackStateCompat.readMusicPath(): String? =
        extras?.getString("music_path")

    /**
     * Listeners hear of completion only when the state carries a path. The play callback stored by
     * load for that path then runs once and is removed.
     */
    private fun onPlaybackComplete(state: PlaybackStateCompat) {
        state.readMusicPath()?.let {
            notifyListeners(CompleteNotifier.instance)
        }
        playCallbacks[state.readMusicPath()]?.invoke()
        playCallbacks.remove(state.readMusicPath())
    }

    /**
     * Marks the prepared path as paused (loaded but not playing) and tells listeners. It then runs
     * and removes the callback stored by playSoundWithCallback.
     */
    private fun onPrepared(state: PlaybackStateCompat) {
        state.readMusicPath()?.let {
            playerStates[it] = PlayerState.PAUSE
            notifyListeners { onLoaded(it) }
        }
        prepareCallbacks[state.readMusicPath()]?.invoke()
        prepareCallbacks.remove(state.readMusicPath())
    }

    override fun isLoaded(path: String): Boolean = playerStates.containsKey(path)

    override fun isPlaying(path: String): Boolean = playerStates[path] == PlayerState.PLAY

    override fun setSpeed(path: String, speedSeconds: Double) {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "seek_to", Bundle().apply {
                putString("file", path)
                putDouble("seek_sec", speedSeconds)
            })
        }
    }

    override fun isPaused(path: String): Boolean = playerStates[path] == PlayerState.PAUSE

    override fun playSoundWithCallback(
        path: String,
        isSync: Boolean,
        isAsset: Boolean,
        callback: (() -> Unit)?
    ) {
        // The callback is stored before the command is sent, so a later prepared update can find
        // it. Wrapping the request lets it run now or later from onServiceConnected.
        pendingAction = {
            prepareCallbacks[path] = callback

            mediaController?.transportControls?.let {
                sendCustomAction(it, "prepare_async", Bundle().apply {
                    putString("file", path)
                    putBoolean("is_asset", isAsset)
                    putBoolean("with_cross_fade", false)
                })
            }
            pendingAction = null
        }

        if (mediaController != null) {
            pendingAction?.invoke()
        }
    }

    override fun prepare(path: String, isAsset: Boolean, isSync: Boolean) {
        // Unlike the async variant, this marks the path paused as soon as the command is sent,
        // without waiting for a prepared update. isSync is sent as the "with_cross_fade" flag.
        pendingAction = {
            mediaController?.transportControls?.let {
                sendCustomAction(it, "prepare", Bundle().apply {
                    putString("file", path)
                    putBoolean("is_asset", isAsset)
                    putBoolean("with_cross_fade", isSync)
                })
            }
            playerStates[path] = PlayerState.PAUSE
            pendingAction = null
        }

        if (mediaController != null) {
            pendingAction?.invoke()
        }
    }

    /**
     * Removing the local entry first makes isLoaded false at once. Stored callbacks for the path
     * are kept.
     */
    override fun unload(path: String) {
        playerStates.remove(path)
        mediaController?.transportControls?.let {
            sendCustomAction(it, "stop", Bundle().apply {
                putString("file", path)
            })
        }
    }

    override fun resume(path: String) {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "resume", Bundle().apply {
                putString("file", path)
            })
        }
    }

    /**
     * Does nothing unless bound. stopPlayback is called only if the service has ever connected.
     */
    override fun dispose() {
        if (bound) {
            mediaController?.unregisterCallback(mediaCallback)
            activity.unbindService(serviceConnection)
            if (::serviceBinder.isInitialized) {
                serviceBinder.stopPlayback()
            }
            bound = false
        }
    }

    /**
     * Reads the duration from the controller metadata and divides by 1000, so 90000 becomes 90.0.
     * Returns 0 when there is no controller or no metadata.
     */
    override fun getVolume(path: String): Float {
        return ((mediaController?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                ?: 0).toFloat()) / 1000
    }

    /**
     * onMusicChanged fires only for a path with no state entry, so reloading a loaded path
     * notifies no one. The callback and PLAY state are recorded even when no controller exists.
     */
    override fun load(path: String, callback: (() -> Unit)?) {
        if (!playerStates.containsKey(path)) {
            notifyListeners { onMusicChanged() }
        }

        mediaController?.transportControls?.let {
            sendCustomAction(it, "play", Bundle().apply {
                putString("file", path)
            })
        }
        playCallbacks[path] = callback
        playerStates[path] = PlayerState.PLAY
    }

    /**
     * The read does not wait for a reply to the progress request, so it reflects the latest state
     * already received. For example, 45000 becomes 45.0, and the result is 0 when there is no
     * controller.
     */
    override fun getDuration(path: String): Float {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "progress", Bundle().apply {
                putString("file", path)
            })
        }
        return ((mediaController?.playbackState?.extras?.getLong("custom_progress")
                ?: 0).toFloat()) / 1000
    }

    /**
     * Removes the path completely: its state entry and both callbacks are discarded, so a later
     * completion or prepared update for it runs no callback.
     */
    override fun playSound(path: String) {
        playerStates.remove(path)
        mediaController?.transportControls?.let {
            sendCustomAction(it, "release", Bundle().apply {
                putString("file", path)
            })
        }
        playCallbacks.remove(path)
        prepareCallbacks.remove(path)
    }

    /**
     * onServiceConnected is called later on the main thread, and all connection setup happens
     * there.
     */
    override fun init() {
        if (bound.not()) {
            val intent = Intent(activity, PlayerService::class.java)
            activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            bound = true
        }
    }

    override fun getPosition(path: String): Float {
        return 0f
    }

    override fun setVolume(path: String, volume: Float) {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "set_volume", Bundle().apply {
                putString("file", path)
                putFloat("volume", volume)
            })
        }
    }

    override fun pauseSound(path: String) {
        playerStates[path] = PlayerState.PAUSE
        mediaController?.transportControls?.let {
            sendCustomAction(it, "pause", Bundle().apply {
                putString("file", path)
            })
        }
    }

    /**
     * Uses the standard transport pause rather than a per-file action, and marks every known path
     * as paused.
     */
    override fun pause() {
        mediaController?.transportControls?.pause()
        playerStates.keys.forEach {
            playerStates[it] = PlayerState.PAUSE
        }
    }

    /**
     * Null is ignored, and because listeners is a set, adding the same listener twice has no
     * effect.
     */
    override fun addListener(listener: PlaybackListener?) {
        listener?.let {
            listeners.add(it)
        }
    }

    override fun endPlayback() {
        mediaController?.transportControls?.let {
            sendCustomAction(it, "end_playback", Bundle())
        }
    }

    override fun removeListener(listener: PlaybackListener?) {
        listeners.remove(listener)
    }

    /**
     * Clears every entry, so isLoaded turns false for all paths at once, before the standard
     * transport stop is sent.
     */
    override fun stop() {
        playerStates.clear()
        mediaController?.transportControls?.stop()
    }

    private fun sendCustomAction(
        controls: MediaControllerCompat.TransportControls,
        action: String,
        bundle: Bundle
    ) =
        controls.sendCustomAction(action, bundle)

}
