/*
 * Contract for controlling one BASS channel; play takes an optional end callback that defaults to
 * none.
 */
package com.dradario.relax.audio.bass.fade;

internal interface BassPlayer {

    val channel: Int

    val volume: Float

    fun setVolume(volume: Float)

    fun play(onEnd: (() -> Unit)? = null)

    fun pause()

    fun stop()

    fun release()

}
