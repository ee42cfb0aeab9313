/*
 * Base for an ExoPlayer-backed sound engine that keeps one SimpleExoPlayer per file name in
 * players and keeps unloaded ones in a pool of up to 10. load only works on a player already
 * registered under that name. It attaches a PlayerStateListener, prepares an idle player and
 * starts playback. Every media source from createMediaSource shares one retry policy that reports
 * load errors to the PlayerErrorHandler. Lookups by an unknown name do nothing or return a
 * default.
 */
package com.dradario.relax.audio.player

import android.content.Context
import android.net.Uri
import androidx.core.util.Pools
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.audio.errorhandler.PlayerErrorState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.io.IOException
import java.lang.ref.WeakReference

abstract class BaseAudioPlayer(context: Context, private val errorHandler: PlayerErrorHandler) : SoundEngine {

    open val players: MutableMap<String, SimpleExoPlayer> = mutableMapOf()

    /**
     * Holds the idle players that unload returns; dispose drains and releases them.
     */
    open val playersPool: Pools.SimplePool<SimpleExoPlayer> = Pools.SimplePool(10)

    /**
     * Weak, so the engine does not keep the Context from being collected; get may return null
     * later.
     */
    protected val contextRef: WeakReference<Context> = WeakReference(context)

    private var lastPosition = 0f

    private val listeners: MutableMap<String, PlayerStateListener> = mutableMapOf()

    /**
     * Retries a failed load every 3 s. The second error reports a non-fatal state, and the
     * eleventh or later reports fatal and returns C.TIME_UNSET, so ExoPlayer stops retrying and
     * passes the error on. Errors 1 to 10 each wait 3000 ms, so a source that keeps failing gives
     * up after about 30 s. Blacklisting is off at 0 ms.
     */
    private val loadErrorPolicy = object : DefaultLoadErrorHandlingPolicy(11) {
        override fun getRetryDelayMsFor(dataType: Int, loadDurationMs: Long, exception: IOException?, errorCount: Int): Long {

            if (errorCount == 2) {
                errorHandler.reportError(PlayerErrorState.ERROR_NON_FATAL)
            }

            if (errorCount >= 11) {
                errorHandler.reportError(PlayerErrorState.ERROR_FATAL)
                return C.TIME_UNSET
            }

            return 3000L
        }

        override fun getMinimumLoadableRetryCount(dataType: Int): Int = 11
        override fun getBlacklistDurationMsFor(dataType: Int, loadDurationMs: Long, exception: IOException?, errorCount: Int): Long = 0L
    }

    /**
     * Handed to each PlayerStateListener together with the caller's callback; it reports NONE to
     * the error handler.
     */
    private val completionAction: () -> Unit = {
        errorHandler.reportError(PlayerErrorState.NONE)
    }

    override fun init() = Unit

    override fun setSpeed(file: String, seconds: Double) {
        // Takes seconds and seeks in milliseconds, so 2.5 becomes 2500 ms.
        players[file]?.seekTo((seconds * 1000).toLong())
    }

    override fun isLoaded(name: String): Boolean = players.containsKey(name)

    /**
     * Reflects the play intent only, not whether the player is buffering or has ended; unknown
     * names give false.
     */
    override fun isPlaying(name: String): Boolean = players[name]?.playWhenReady ?: false

    override fun isPaused(name: String): Boolean = players[name]?.let { !it.playWhenReady } ?: false

    override fun unload(name: String) {
        players[name]?.let {
            // stop(true) resets the player so it can take a new source once it comes back from the
            // pool.
            it.stop(true)
            listeners[name]?.let { listener ->
                it.removeListener(listener)
                listeners.remove(name)
            }
            // The player is pooled rather than released; dispose frees it later.
            playersPool.release(it)
        }
        players.remove(name)
    }

    override fun dispose() {
        // Active players are released first, then the pool is emptied until acquire returns null.
        players.values.forEach { it.release() }
        players.clear()

        var simpleExoPlayer: SimpleExoPlayer?

        while (true) {
            simpleExoPlayer = playersPool.acquire()

            if (simpleExoPlayer != null) {
                simpleExoPlayer.release()
            } else {
                break
            }
        }
    }

    override fun setVolume(name: String, value: Float) {
        players[name]?.volume = value
    }

    override fun playSoundWithCallback(file: String, loop: Boolean, cached: Boolean, completionListener: (() -> Unit)?) {
        // The callback fires right after prepare returns, not when playback finishes.
        prepare(file, loop, cached)
        completionListener?.invoke()
    }

    override fun load(file: String, completionListener: (() -> Unit)?) {
        val player = players[file] ?: return

        val listener = PlayerStateListener(completionListener, completionAction)
        // Kept by name so unload can detach the same listener instance.
        listeners[file] = listener
        player.addListener(listener)

        // Only an idle player needs preparing; one that is already prepared keeps its state.
        if (player.playbackState == Player.STATE_IDLE) {
            prepare(file)
        }
        // Both branches end with playWhenReady true; resume does it through the players lookup.
        if (player.currentPosition > 0) {
            resume(file)
        } else {
            player.playWhenReady = true
        }
    }

    override fun getDuration(name: String): Float {
        // lastPosition is shared by all names, so a name with no player gets whatever position was
        // last read from any player; 12500 ms read earlier gives 12.5.
        players[name]?.let { lastPosition = it.currentPosition.toFloat() }
        return lastPosition / 1000f
    }

    override fun playSound(name: String) = unload(name)

    /**
     * Converts the player's duration from ms to seconds, or 0 when the name has no player.
     */
    override fun getVolume(name: String): Float = players[name]?.duration?.toFloat()?.let { it / 1000f } ?: 0f

    override fun getPosition(name: String): Float = players[name]?.volume ?: 1f

    override fun pauseSound(name: String) {
        players[name]?.playWhenReady = false
    }

    override fun resume(name: String) {
        players[name]?.playWhenReady = true
    }

    protected fun createMediaSource(context: Context, uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, "exoplayer-example")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .setLoadErrorHandlingPolicy(loadErrorPolicy)
            .createMediaSource(uri)
        return mediaSource
    }
}
