/*
 * Loops a track by alternating two BASS channels that hold the same audio, handing playback from
 * one to the other near the end. At construction each channel gets two mix-time position syncs. At
 * 1.4 s before the end the other channel is made active, restarted and faded in, and at 1 s before
 * the end the finishing channel is faded out. FadeChannel runs each fade on its own timer,
 * stepping toward the target volume it stores. Volume and stop act on both channels, while play,
 * pause and the reported channel follow whichever one is active.
 */
package com.dradario.relax.audio.bass.fade

import com.un4seen.bass.BASS
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

internal class CrossfadePlayer(primaryChannelId: Int, secondaryChannelId: Int) : BassPlayer {

    /**
     * BASS callback where kind 0 runs the fade-in handover and kind 1 the fade-out, matching the
     * private constants; any other kind throws.
     */
    private class CrossfadeSyncProc(private val kind: Int, private val player: CrossfadePlayer) : BASS.SYNCPROC {

        override fun SYNCPROC(handle: Int, channel: Int, data: Int, user: Any?) {
            when (kind) {
                // Fired on the finishing channel, so the other channel is the idle one: it becomes
                // active, restarts from the start and fades in.
                FADE_IN -> player.getOtherChannel().run {
                    player.switchTo(this)
                    fadeIn()
                }

                // By now switchTo has changed activeChannel, so the other channel is the one that
                // is finishing, and it fades out while the new one keeps rising.
                FADE_OUT -> player.getOtherChannel().fadeOut()

                else -> error("Invalid Kind")
            }
        }

        companion object {
            private const val FADE_IN: Int = 0
            private const val FADE_OUT: Int = 1
        }
    }

    private val primaryChannel = FadeChannel(primaryChannelId)
    private val secondaryChannel = FadeChannel(secondaryChannelId)

    /**
     * Starts as the primary and flips on each fade-in sync; it decides which handle channel, play
     * and pause use.
     */
    private var activeChannel: FadeChannel = primaryChannel

    private var lengthBytes: Long = -1
    private var lengthSeconds: Double = -1.0
    private var fadeInPoint: Long = -1
    private var fadeOutPoint: Long = -1

    override val channel: Int
        get() = activeChannel.channel

    init {

        // Length and fade points are read from the primary channel only, and the same byte offsets
        // are then set as syncs on both channels.
        with(activeChannel) {
            lengthBytes = BASS.BASS_ChannelGetLength(channel, 0)
            lengthSeconds = BASS.BASS_ChannelBytes2Seconds(channel, lengthBytes)

            // The other channel starts fading in 1.4 s before the end, the finishing one fades out 1 s before the end
            fadeInPoint = BASS.BASS_ChannelSeconds2Bytes(channel, lengthSeconds - 1.4)
            // For a 30 s track the syncs sit at the byte offsets of 28.6 s and 29.0 s, giving the
            // new channel 0.4 s of fade-in before the old one starts fading out.
            fadeOutPoint = BASS.BASS_ChannelSeconds2Bytes(channel, lengthSeconds - 1.0)

            CrossfadeSyncProc(0, this@CrossfadePlayer).run {
                primaryChannel.apply { setSync(this@run, fadeInPoint, channel) }
                secondaryChannel.apply { setSync(this@run, fadeInPoint, channel) }
            }

            CrossfadeSyncProc(1, this@CrossfadePlayer).run {
                primaryChannel.apply { setSync(this@run, fadeOutPoint, channel) }
                secondaryChannel.apply { setSync(this@run, fadeOutPoint, channel) }
            }
        }
    }

    /**
     * BASS_SYNC_POS fires at the given byte position, and BASS_SYNC_MIXTIME calls the proc as soon
     * as the mixer reaches it rather than when it is heard; the returned sync handle is discarded.
     */
    private fun setSync(syncProcess: BASS.SYNCPROC, position: Long, channel: Int) =
        BASS.BASS_ChannelSetSync(channel, BASS.BASS_SYNC_POS or BASS.BASS_SYNC_MIXTIME, position, syncProcess, 0)

    override fun play(onCompleted: (() -> Unit)?) {
        activeChannel = activeChannel
        BASS.BASS_ChannelPlay(activeChannel.channel, true)
    }

    /**
     * Reads the primary's target; setting writes the same target to both channels so each
     * crossfade ends at that level.
     */
    override var volume: Float
        get() = primaryChannel.volume
        set(value) {
            with(primaryChannel) { volume = value }
            with(secondaryChannel) { volume = value }
        }

    override fun pause() {
        BASS.BASS_ChannelPause(activeChannel.channel)
    }

    /**
     * Each handle is passed to both free calls so it is freed whether it is a music or a stream
     * handle; the call that doesn't match its type just fails.
     */
    override fun release() {
        with(secondaryChannel) {
            BASS.BASS_MusicFree(channel)
            BASS.BASS_StreamFree(channel)
        }
        with(primaryChannel) {
            BASS.BASS_MusicFree(channel)
            BASS.BASS_StreamFree(channel)
        }
    }

    /**
     * Both channels are stopped because during the overlap both may be playing.
     */
    override fun stop() {
        BASS.BASS_ChannelStop(primaryChannel.channel)
        BASS.BASS_ChannelStop(secondaryChannel.channel)
    }

    /**
     * Wraps one BASS handle; volume is the target level and currentVolume the level last applied,
     * and the two differ only while a fade runs.
     */
    private class FadeChannel(val channel: Int) {

        private var isFading = false
        private var timer: Timer? = null

        var volume: Float = 1f
            set(value) {
                field = value
                if (!isFading) {
                    currentVolume = value
                    BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_VOL, value)
                }
            }

        private var currentVolume: Float = 1f
        private var volumeStep: Float = 1f

        // Cancels a running fade and prepares a new one that takes 20 steps of the target volume
        private fun startFade(initialVolume: Float) {
            // Cancelling first keeps two timers from stepping the same volume.
            timer?.cancel()
            BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_VOL, initialVolume)
            currentVolume = initialVolume
            // The step is fixed when the fade starts, so changing volume mid-fade moves the end
            // point but not the step size.
            volumeStep = volume / 20f
            isFading = true
        }

        fun fadeIn() {
            startFade(0f)
            // Ticks every 50 ms on a non-daemon timer thread starting now; with target 1.0 the
            // step is 0.05, so the fade takes about 20 ticks, roughly one second.
            timer = fixedRateTimer(null, false, 0L, 50L) {
                currentVolume += volumeStep
                if (currentVolume >= volume) {
                    isFading = false
                    // Inside the timer action cancel refers to the TimerTask, so only this fade's
                    // task stops.
                    cancel()
                } else {
                    BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_VOL, currentVolume)
                }
            }
        }

        fun fadeOut() {
            startFade(volume)
            // Starts from the current target and lowers the level by one step every 50 ms on its
            // own timer thread.
            timer = fixedRateTimer(null, false, 0L, 50L) {
                currentVolume -= volumeStep
                if (currentVolume <= -1f) {
                    isFading = false
                    cancel()
                } else {
                    BASS.BASS_ChannelSetAttribute(channel, BASS.BASS_ATTRIB_VOL, currentVolume)
                }
            }
        }
    }

    private companion object {
        /**
         * Declared as extensions in the private companion so the sync callback can reach the
         * private channel fields.
         */
        fun CrossfadePlayer.getOtherChannel(): CrossfadePlayer.FadeChannel =
            if (activeChannel == primaryChannel) secondaryChannel else primaryChannel

        fun CrossfadePlayer.switchTo(fadeChannel: CrossfadePlayer.FadeChannel) {
            activeChannel = fadeChannel
            BASS.BASS_ChannelPlay(fadeChannel.channel, true)
        }
    }
}
