/*
 * Reads Unit ticks from a channel on the app scope's IO dispatcher and handles each tick on the
 * main thread. Ticks are taken one at a time, so each main-thread handler finishes before the next
 * receive.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import com.dradario.relax.util.getAppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

internal class ChannelSubscribeLambda(
        private val viewModel: MusicLightsViewModel
) : (Channel<Unit>) -> Unit {

    override fun invoke(channel: Channel<Unit>) {
        // Shows up to three bubbles, then stops the looped timer.
        val onTick: (Unit) -> Unit = {
            if (MusicLightsViewModel.getBubbleCount(viewModel) < 3) {
                MusicLightsViewModel.triggerBubble(viewModel)
            } else {
                MusicLightsViewModel.getLoopedTimerUseCase(viewModel).closeChannel()
            }
        }

        // Set by the close handler below. It stays null when the channel closes without a cause.
        var error: Throwable? = null

        channel.invokeOnClose {
            error = it
        }

        getAppScope().launch(Dispatchers.IO) {
            try {
                // A close between this check and receive makes receive throw, and the catch below
                // handles that.
                while (!channel.isClosedForReceive) {
                    val item = channel.receive()
                    withContext(Dispatchers.Main) {
                        onTick(item)
                    }
                }
                error?.let { e ->
                    withContext(Dispatchers.Main) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    e.printStackTrace()
                }
            }
        }
    }

}
