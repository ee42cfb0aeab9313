/*
 * Wraps one of three playback-listener calls as a function value, so skip-next, skip-previous or
 * stop can be passed wherever a function is applied to each listener.
 */
package com.dradario.relax.player

import com.dradario.relax.common.audio.PlaybackListener

/**
 * The private constructor means only the three companion instances exist, so only codes 0 to 2 are
 * ever used.
 */
internal class ListenerAction private constructor(private val code: Int) :
    (PlaybackListener) -> Unit {
    companion object {
        val skipNext = ListenerAction(0)
        val skipPrevious = ListenerAction(1)
        val stop = ListenerAction(2)
    }

    override fun invoke(listener: PlaybackListener) {
        return when (code) {
            0 -> listener.onSkipNext()
            1 -> listener.onSkipPrevious()
            2 -> listener.onStop()
            else -> throw NullPointerException()
        }
    }
}
