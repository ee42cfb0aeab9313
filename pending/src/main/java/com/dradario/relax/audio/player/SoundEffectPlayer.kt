/*
 * Plays short asset sounds through a SoundPool in response to audio file events. A file is loaded
 * into the pool when its track finishes, and its pool id is kept by file name, so only starts that
 * come after that load actually play it. createSoundPool must run first, because every other
 * callback uses the lateinit pool.
 */
package com.dradario.relax.audio.player

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.dradario.relax.common.audio.AudioFileListener

internal class SoundEffectPlayer(context: Context) : AudioFileListener {

    private val assetManager = context.assets
    private lateinit var soundPool: SoundPool
    private val soundIds = mutableMapOf<String, Int>()
    /**
     * Stays -1 until the first play, and onSessionEnded stops only this most recent stream, not
     * earlier ones still sounding.
     */
    private var lastStreamId = -1

    override fun onTrackStarted(file: String) {
        soundIds[file]?.let { id ->
            lastStreamId = soundPool.play(id, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun onTrackFinished(file: String) {
        val descriptor = assetManager.openFd(file)
        val id = soundPool.load(descriptor, PRIORITY)
        soundIds[file] = id
    }

    override fun onSessionEnded() {
        soundPool.stop(lastStreamId)
    }

    override fun onTrackError(file: String) {
        soundIds[file]?.let { id ->
            soundPool.unload(id)
        }
    }

    override fun createSoundPool(maxStreams: Int) {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(maxStreams)
            .setAudioAttributes(attributes)
            .build()
    }

    private companion object {
        const val PRIORITY = 1
    }

}
