/*
 * Suspends while collecting the player's error stream. A fatal error marks the player paused and
 * then calls stopAfterError. Other states are ignored.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.errorhandler.PlayerErrorState
import kotlinx.coroutines.flow.collect

internal suspend fun ChaptersViewModel.observePlayerErrors() {
    playerErrorDispatcher
        .observeErrors()
        .collect { playerState ->
            if (playerState == PlayerErrorState.ERROR_FATAL) {
                playerStateHandler.setState(PlayerState.PAUSE)
                stopAfterError()
            }
        }
}
