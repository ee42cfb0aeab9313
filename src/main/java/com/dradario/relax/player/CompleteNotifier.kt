/*
 * A function object that calls onComplete on a given listener, shared through one companion
 * instance.
 */
package com.dradario.relax.player

import com.dradario.relax.common.audio.PlaybackListener

internal class CompleteNotifier private constructor() : (PlaybackListener) -> Unit {

    companion object {
        val instance = CompleteNotifier()
    }

    override fun invoke(listener: PlaybackListener) {
        return listener.onComplete()
    }
}
