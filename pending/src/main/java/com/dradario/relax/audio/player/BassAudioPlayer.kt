/*
 * Implements SoundEngine on the BassAudio singleton. Each call fetches BassAudio.getInstance() and
 * either forwards to it by name or gets the channel handle and queries BASS for its state,
 * position or length. Calls that need assets do nothing once the Context has been collected.
 */
package com.dradario.relax.audio.player

import android.content.Context
import com.dradario.relax.audio.bass.BassAudio
import com.dradario.relax.common.audio.SoundEngine
import com.un4seen.bass.BASS
import java.lang.ref.WeakReference

class BassAudioPlayer(context: Context) : SoundEngine {

    private val contextRef: WeakReference<Context> = WeakReference(context)

    override fun dispose() = BassAudio.getInstance().release()

    /**
     * Only BASS_ACTIVE_PLAYING counts, so a stalled, stopped or paused channel gives false, as
     * does an unknown name.
     */
    override fun isPlaying(name: String): Boolean = BassAudio.getInstance().getChannel(name)?.let {
        BASS.BASS_ChannelIsActive(it) == BASS.BASS_ACTIVE_PLAYING
    } ?: false

    override fun isPaused(name: String): Boolean = BassAudio.getInstance().getChannel(name)?.let {
        BASS.BASS_ChannelIsActive(it) == BASS.BASS_ACTIVE_PAUSED
    } ?: false

    override fun load(file: String, completionListener: (() -> Unit)?) =
        BassAudio.getInstance().play(file, completionListener)

    override fun pauseSound(name: String) = BassAudio.getInstance().pause(name)

    override fun playSound(name: String) = BassAudio.getInstance().releaseChannel(name)

    override fun unload(name: String) = BassAudio.getInstance().stop(name)

    override fun isLoaded(name: String): Boolean = BassAudio.getInstance().isLoaded(name)

    override fun prepare(file: String, loop: Boolean, cached: Boolean) {
        // Loads from the app assets; if the Context is gone nothing is loaded.
        contextRef.get()?.let { context ->
            BassAudio.getInstance().load(file, loop, cached, context.assets, null)
        }
    }

    /**
     * When the Context is gone the result falls back to Unit and completionListener is never
     * called.
     */
    override fun playSoundWithCallback(file: String, loop: Boolean, cached: Boolean, completionListener: (() -> Unit)?) = contextRef.get()?.let { context ->
        BassAudio.getInstance().preload(file, loop, cached, context.assets, completionListener = completionListener)
    } ?: Unit

    override fun setSpeed(file: String, seconds: Double) = BassAudio.getInstance().seekSeconds(file, seconds)

    override fun resume(name: String) = BassAudio.getInstance().play(name)

    override fun getDuration(name: String): Float = BassAudio.getInstance().getChannel(name)?.let {
        // Converts the byte position to seconds using the channel's format, so 176400 bytes of
        // 44.1 kHz 16-bit stereo gives 1.0.
        BASS.BASS_ChannelBytes2Seconds(it, BASS.BASS_ChannelGetPosition(it, BASS.BASS_POS_BYTE))
    }?.toFloat() ?: 0f

    override fun getPosition(name: String): Float = BassAudio.getInstance().getVolume(name).toFloat()

    override fun getVolume(name: String): Float = BassAudio.getInstance().getChannel(name)?.let {
        // Total length in seconds from the byte length; no channel gives 0.
        BASS.BASS_ChannelBytes2Seconds(it, BASS.BASS_ChannelGetLength(it, BASS.BASS_POS_BYTE))
    }?.toFloat() ?: 0f

    override fun setVolume(name: String, value: Float) = BassAudio.getInstance().setVolume(name, value)

    override fun init() = BassAudio.getInstance().initBass()
}
