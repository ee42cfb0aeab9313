/*
 * Drains a channel until it closes, running each element's action on the main dispatcher and then
 * printing any close cause the caller stored.
 */
package com.dradario.relax.scenesfeature.presentation.player

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Hands every received element to [action] on the main thread until the channel is closed.
 */
suspend fun <T> CoroutineScope.ChannelConsumer(
    channel: Channel<T>,
    action: (T) -> Unit,
    closeCause: Ref.ObjectRef<Throwable?>
) {
    try {
        while (!channel.isClosedForReceive) {
            // If the channel closes between the check and this call, receive throws; the catch
            // below handles that.
            val event = channel.receive()
            withContext(Dispatchers.Main) { action(event) }
        }
        // The cause is read only after a normal loop exit.
        closeCause.element?.let { cause ->
            withContext(Dispatchers.Main) { cause.printStackTrace() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
        }
    }
}
