/*
 * Forwards each Float received from a channel to the handler on an IO coroutine in the app scope,
 * reading until the channel closes.
 */
package com.dradario.relax.audio.state

import com.dradario.relax.util.extensions.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class ChannelObserver(private val handler: MusicPlayerStateHandler) : (Channel<Float>) -> Unit {

    override fun invoke(channel: Channel<Float>) {
        val onValue: (Float) -> Unit = { handler.onValue(it) }
        var closeCause: Throwable? = null
        // A normal close passes a null cause, so the break below fires only after a close with an
        // exception.
        channel.invokeOnClose { closeCause = it }
        appScope.launch(Dispatchers.IO) {
            for (value in channel) {
                if (closeCause != null) break
                onValue(value)
            }
        }
    }
}
