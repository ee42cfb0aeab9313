/*
 * Routes sound-engine calls to a local or an online engine, chosen by the inherited contentType,
 * and reports each playback change to the listener as a PlaybackStateCompat. Most queries and
 * per-file calls go through currentPlayer(), while playSound and unload reach both engines. load,
 * unload and pauseSound call the base class first, so its file map and audio focus are updated
 * before the engine is touched and a state is published. updateState builds every published state,
 * taking progress either from the caller or from the first playing file's duration.
 */
package com.dradario.relax.audio.service.adapter

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.dradario.relax.common.audio.MusicContentType
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.util.extensions.resumeSound
import javax.inject.Named

class SwitchingPlayerAdapter(
    context: Context,
    @Named("musicPlayerLocal") private val localPlayer: SoundEngine,
    @Named("musicPlayerOnline") private val onlinePlayer: SoundEngine
) : PlayerAdapter(context) {

    /**
     * This same action bitmask is attached to every published state, whatever the current state
     * is.
     */
    private val actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or
            PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS

    /**
     * Last state published; setSpeed and getDuration republish it unchanged with a new progress
     * value.
     */
    private var playbackState: Int = PlaybackStateCompat.STATE_NONE

    /**
     * The when covers both enum values, so a new content type must be added here before it can be
     * used.
     */
    private fun currentPlayer() = when (contentType) {
        MusicContentType.LOCAL -> localPlayer
        MusicContentType.ONLINE -> onlinePlayer
    }

    /**
     * With no progress given, it is the first playing file's duration times 1000 (2.5 becomes
     * 2500), or 0 when nothing is playing.
     */
    private fun updateState(state: Int, path: String, progress: Long? = null) {
        playbackState = state
        // The filtered map keeps insertion order, so this is the earliest-added file still marked
        // playing.
        val file = playingFileNames.firstOrNull()
        val duration = file?.let { currentPlayer().getDuration(it) }?.toLong() ?: 0L
        val customProgress = progress ?: duration * 1000
        with(PlaybackStateCompat.Builder()) {
            // Playback speed is always reported as 1f; the update time uses elapsedRealtime.
            setState(playbackState, customProgress, 1f, SystemClock.elapsedRealtime())
            setExtras(Bundle().apply {
                putString("music_path", path)
                putLong("custom_progress", customProgress)
            })
            setActions(actions)
        }.also { getListener()?.onPlaybackStateChanged(it.build()) }
    }

    override fun skipToNext() {
        updateState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT, "")
    }

    override fun skipToPrevious() {
        updateState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS, "")
    }

    override fun resumeAll() {
        playingFileNames.forEach { resumeSound(it) }
    }

    override fun onContentTypeChanged(contentType: MusicContentType) {
        if (this.contentType != contentType) {
            // Files are unloaded from the engine selected before the switch; the equality check
            // makes a repeated call with the same type do nothing.
            fileNames.forEach { file -> currentPlayer().unload(file) }
            this.contentType = contentType
        }
    }

    override fun init() {
        currentPlayer().init()
    }

    override fun prepare(file: String, isLooping: Boolean, isOnline: Boolean) =
        currentPlayer().prepare(file, isLooping, isOnline)

    override fun playSound(file: String) {
        // Both engines are called whatever the content type.
        localPlayer.playSound(file)
        onlinePlayer.playSound(file)
    }

    override fun resume(file: String) = currentPlayer().resume(file)

    override fun load(file: String, onLoaded: () -> Unit) {
        // super marks the file playing and requests focus; STATE_PLAYING is published immediately,
        // without waiting for the load callback.
        super.load(file, onLoaded)
        currentPlayer().load(file) { updateState(666, file) }
        updateState(PlaybackStateCompat.STATE_PLAYING, file)
    }

    override fun playSoundWithCallback(file: String, loop: Boolean, reload: Boolean, onCompleted: () -> Unit) =
        currentPlayer().playSoundWithCallback(file, loop, reload) {
            updateState(999, file)
        }

    override fun isLoaded(file: String): Boolean = currentPlayer().isLoaded(file)

    override fun setSpeed(file: String, speed: Double) {
        currentPlayer().setSpeed(file, speed)
        // Progress carries the speed times 1000, so 1.5 is sent as 1500; the state is kept.
        updateState(playbackState, file, (speed * 1000).toLong())
    }

    override fun unload(file: String) {
        super.unload(file)
        // Both engines unload, since the file may have been loaded by either.
        localPlayer.unload(file)
        onlinePlayer.unload(file)
        updateState(PlaybackStateCompat.STATE_STOPPED, file)
    }

    override fun getDuration(file: String): Float =
        currentPlayer().getDuration(file).also { updateState(playbackState, file, (1000 * it).toLong()) }

    override fun getPosition(file: String): Float = currentPlayer().getPosition(file)

    override fun setVolume(file: String, volume: Float) = currentPlayer().setVolume(file, volume)

    override fun getVolume(file: String): Float = currentPlayer().getVolume(file)

    override fun isPlaying(file: String): Boolean = currentPlayer().isPlaying(file)

    override fun isPaused(file: String): Boolean = currentPlayer().isPaused(file)

    override fun pauseSound(file: String) {
        super.pauseSound(file)
        currentPlayer().pauseSound(file)
        updateState(PlaybackStateCompat.STATE_PAUSED, file)
    }

    override fun pause() {
        // Each playing file publishes its own STATE_PAUSED; the base pauseSound leaves the files
        // marked playing.
        playingFileNames.forEach(this::pauseSound)
    }

    override fun stop() {
        // The filtered copy is iterated, so unload setting entries to false does not disturb the
        // loop.
        playingFileNames.forEach {
            unload(it)
            playSound(it)
        }
        // Empties the file and volume maps after every file has been handled.
        clearAll()
    }

    override fun onMusicStopped() =
        updateState(PlaybackStateCompat.STATE_NONE, "")

    override fun dispose() {
        // super clears the file and volume maps before the online engine is disposed.
        super.dispose()
        onlinePlayer.dispose()
    }

}
