/*
 * Receives channel values until the channel is closed for receive, running onReceive for each on
 * the main dispatcher. On close, any throwable stored in errorRef is printed before returning. An
 * exception from receive or onReceive also ends the loop and is printed.
 */
package com.dradario.relax.audio.state

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun <T> channelReceiveLoop(
        channel: Channel<T>,
        onReceive: (T) -> Unit,
        errorRef: Ref.ObjectRef<Throwable?>
) {
    try {
        while (true) {
            if (channel.isClosedForReceive) {
                errorRef.element?.let { error ->
                    withContext(Dispatchers.Main) { error.printStackTrace() }
                }
                break
            }

            val nextVal = channel.receive()
            withContext(Dispatchers.Main) { onReceive(nextVal) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            e.printStackTrace()
        }
    }
}
