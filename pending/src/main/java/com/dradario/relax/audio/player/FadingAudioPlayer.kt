/*
 * Fades each named player's volume in or out and defers pause, unload and speed changes until the
 * fade-out finishes. startFade records a per-name end callback and a fade state, then starts one
 * shared timer loop if none is running. Each tick, updateFades runs on the main thread, steps
 * every fading player's volume by 0.05 and fires the callbacks of finished fades. The loop closes
 * itself once no player is fading, and volumeSettings caps every fade target.
 */
package com.dradario.relax.audio.player

import android.content.Context
import android.net.Uri
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.util.coroutines.appScope
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.min

/**
 * Audio player that fades the volume in and out around playback changes.
 */
class FadingAudioPlayer @ExperimentalCoroutinesApi constructor(
        context: Context,
        private val loopedTimer: LoopedTimerUseCase,
        errorHandler: PlayerErrorHandler
) : BaseAudioPlayer<SmoothSimplePlayer>(context, errorHandler) {

    /**
     * Volume configured per name; fades never go above it, and names without an entry use 1.
     */
    private val volumeSettings: MutableMap<String, Float> = mutableMapOf()

    /**
     * End callback of the fade currently running for each name; a new fade replaces it.
     */
    private val fadeCallbacks: MutableMap<String, (() -> Unit)?> = mutableMapOf()

    private var volumeOverride: Float? = null

    /**
     * Guards against starting a second timer loop; cleared when updateFades closes the channel.
     */
    private var fadeLoopActive: Boolean = false

    @ExperimentalCoroutinesApi
    override fun unload(name: String) {
        // Unknown names are ignored; otherwise the base unload runs only after the fade-out
        // completes.
        if (name in players) {
            startFade(name, FadeState.FADE_OUT, onEnd = {
                volumeOverride = null
                super.unload(name)
            })
        }
    }

    @ExperimentalCoroutinesApi
    override fun load(file: String, onLoaded: (() -> Unit)?) {
        volumeOverride = null
        // Marks any running fade idle without running its end callback.
        players[file]?.fadeState = FadeState.IDLE
        super.load(file, onLoaded)
    }

    override fun getDuration(name: String): Float = volumeOverride ?: super.getDuration(name)

    override fun setVolume(name: String, volume: Float) {
        volumeSettings[name] = volume
        super.setVolume(name, volume)
    }

    @ExperimentalCoroutinesApi
    override fun pauseSound(name: String) {
        // Setting idle first makes startFade skip the previous fade's end callback, which is then
        // replaced and never runs.
        players[name]?.fadeState = FadeState.IDLE
        startFade(name, FadeState.FADE_OUT, onEnd = {
            super.pauseSound(name)
        })
    }

    override fun prepare(file: String, autoPlay: Boolean, loop: Boolean) {
        context.get()?.let { context ->
            if (file in players) return

            val player = playersPool.acquire() ?: SmoothSimplePlayer(context)
            player.playWhenReady = false
            val mediaSource = createMediaSource(context, Uri.parse(file))
            player.prepare(mediaSource)
            player.volume = getVolumeFor(file)
            players[file] = player
        }
    }

    @ExperimentalCoroutinesApi
    override fun setSpeed(file: String, speed: Double) {
        players[file]?.let { player ->
            if (abs(speed - (player.currentPosition.toFloat() / 1000L)) <= 1) return

            // A zero value is applied at once, with no fade.
            if (speed == 0.0) {
                super.setSpeed(file, speed)
                return
            }

            if (player.playbackState != Player.STATE_READY) {
                // A player that is not ready is muted; startFade leaves a silent player at zero,
                // and updateFades only steps ready players.
                player.volume = 0f
            }
            volumeOverride = speed.toFloat()
            // Dropping the pending callback stops startFade from running it when it interrupts
            // that fade.
            fadeCallbacks.remove(file)
            startFade(file, FadeState.FADE_OUT, onEnd = {
                fadeCallbacks.remove(file)
                super.setSpeed(file, speed)
                volumeOverride = null
                startFade(file, FadeState.FADE_IN)
            })
        }
    }

    @ExperimentalCoroutinesApi
    override fun resume(name: String) {
        players[name]?.fadeState = FadeState.IDLE
        startFade(name, FadeState.FADE_IN, onStart = {
            super.resume(name)
        })
    }

    private fun getVolumeFor(name: String): Float {
        return volumeSettings[name] ?: 1f
    }

    private fun startFade(name: String, state: FadeState, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        val player = players[name] ?: return
        // An interrupted fade runs its end callback early, so deferred work such as a pause or
        // unload still happens.
        if (player.fadeState != FadeState.IDLE) {
            fadeCallbacks[name]?.invoke()
            // Restore the configured volume before the new fade starts
            player.volume = getVolumeFor(name)
        }
        // onStart runs before the new fade state is set; resume uses it to start playback before
        // fading in.
        onStart?.invoke()
        fadeCallbacks[name] = onEnd
        player.fadeState = state
        val min = min(state.initialVolume, getVolumeFor(name))
        // Only an audible player is lowered to the start volume; a muted one stays at zero.
        if (player.volume > 0f) {
            player.volume = min
        }
        if (!fadeLoopActive) {
            fadeLoopActive = true
            loopedTimer.execute(10L) { channel ->
                var cancelException: Throwable? = null
                // Stores the close cause so it can be printed after the loop exits.
                channel.invokeOnClose { throwable ->
                    cancelException = throwable
                }
                appScope.launch(Dispatchers.IO) {
                    try {
                        while (!channel.isClosedForReceive) {
                            channel.receive()
                            // Each tick hops to the main thread, so fade state and callbacks are
                            // touched only there.
                            withContext(Dispatchers.Main) {
                                updateFades()
                            }
                        }
                        cancelException?.let { exception ->
                            withContext(Dispatchers.Main) {
                                exception.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun updateFades() {
        // filterValues returns a new map, so callbacks that change players don't break this loop.
        val fadingPlayers = players.filterValues { player -> player.fadeState != FadeState.IDLE }
        for ((name, player) in fadingPlayers) {
            val fadeState = player.fadeState
            val goal = min(fadeState.completeVolume, getVolumeFor(name))
            // Skips a player that a callback earlier in this pass removed from players.
            val fadingPlayer = players.containsValue(player)
            if (fadingPlayer && player.playbackState == Player.STATE_READY) {
                // Example: a fade-in from 0 toward a configured 0.5 finishes after about ten ready
                // ticks.
                player.volume += fadeState.volumeDirection * 0.05f

                val finished = (fadeState.volumeDirection == 1 && player.volume >= goal)
                        || (fadeState.volumeDirection == -1 && player.volume <= goal)
                if (finished) {
                    player.fadeState = FadeState.IDLE
                    fadeCallbacks[name]?.invoke()
                    fadeCallbacks.remove(name)
                }
            }
        }
        // Checked again after the callbacks, because a callback such as setSpeed's can start a new
        // fade.
        val fades = players.filterValues { player ->
            player.fadeState != FadeState.IDLE
        }
        if (fades.isEmpty()) {
            // Closing the channel ends the receive loop; the next startFade opens a new one.
            loopedTimer.closeChannel()
            fadeLoopActive = false
        }
    }

}
