/*
 * Suspends while collecting player error states; on a fatal error only, it pauses the audio
 * player, resets the current track and then reports activity time.
 */
package com.dradario.relax.musicfeature.presentation.player.mini

import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.errorhandler.PlayerErrorState
import kotlinx.coroutines.flow.collect

internal suspend fun MiniPlayerViewModel2.collectErrorStates() {
    playerErrorDispatcher.errorStates.collect { errorState ->
        if (errorState == PlayerErrorState.ERROR_FATAL) {
            audioPlayer.setState(PlayerState.PAUSE)
            resetCurrentTrack()
            analyst.sendActivityTime()
        }
    }
}
