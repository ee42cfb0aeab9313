/*
 * Collects the view model's player errors until the calling coroutine is cancelled, and reacts
 * only to fatal ones.
 */
package com.dradario.relax.booksfeature.presentation.player

import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.audio.errorhandler.PlayerErrorState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect

@ExperimentalCoroutinesApi
internal suspend fun collectPlayerErrors(viewModel: BookPlayerViewModel) {
    viewModel.playerErrorDispatcher.observeErrors().collect {
        // Non-fatal errors are ignored. A fatal error sets the state to PAUSE and then stops and
        // resets playback.
        if (it == PlayerErrorState.ERROR_FATAL) {
            viewModel.playerStateHandler.updateState(PlayerState.PAUSE)
            viewModel.stopAndReset()
        }
    }
}
