/*
 * Plays a random sound from a SoundPool of asset files after a vibration call each time clear
 * runs; showItems must load sounds first, and dispose frees the pool.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.util.extensions.callWithDefaultDelay

class SoundPoolPlayer(context: Context, private val vibrationService: VibrationService) : BubbleWrapView {

    private val soundPool: SoundPool
    private val assetManager = context.assets
    private val soundIds: MutableList<Int> = mutableListOf()

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // At most five sounds play at once.
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()
    }

    /**
     * Each call appends new sample ids, so loading the same names twice keeps both copies.
     */
    override fun showItems(soundsNames: List<String>) {
        soundsNames.forEach { name ->
            assetManager.openFd(name).let { soundPool.load(it, 1) }
                .let { soundIds.add(it) }
        }
    }

    override fun clear() {
        vibrationService.callWithDefaultDelay()

        // random() throws on an empty list, so nothing plays until showItems has loaded something.
        if (soundIds.isNotEmpty()) {
            soundPool.play(soundIds.random(), 1f, 1f, 1, 0, 1f)
        }
    }

    override fun dispose() {
        // Samples are unloaded before the pool is released, and the pool is not usable afterwards.
        soundIds.forEach { soundPool.unload(it) }
        soundPool.release()
    }
}
