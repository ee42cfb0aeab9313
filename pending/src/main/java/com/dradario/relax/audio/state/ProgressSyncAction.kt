/*
 * Timer tick callback that has the owner's handler refresh progress while playing, or while
 * progress is exactly zero.
 */
package com.dradario.relax.audio.state

import com.dradario.relax.common.audio.PlayerState

class ProgressSyncAction(
        private val owner: ChannelObserver
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (owner.handler.getState().value == PlayerState.PLAY ||
                owner.handler.getProgress().value == 0f) {
            owner.handler.start()
        }
    }
}
