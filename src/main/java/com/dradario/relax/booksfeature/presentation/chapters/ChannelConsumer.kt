/*
 * Drains a channel, running each callback on the main dispatcher. It ends when the channel closes
 * or an exception is thrown.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun <T> Channel<T>.consumeChannel(
    callback: (T) -> Unit,
    errorRef: Ref.ObjectRef<Throwable?>
) = try {
    while (true) {
        // The stored error is read only here, so it is printed only if it was set before the
        // channel closed.
        if (isClosedForReceive) {
            errorRef.element?.let {
                withContext(Dispatchers.Main) { it.printStackTrace() }
            }
            break
        }
        val value = receive()
        withContext(Dispatchers.Main) {
            callback(value)
        }
    }
} catch (exception: Exception) {
    exception.printStackTrace()
    withContext(Dispatchers.Main) {
        exception.printStackTrace()
    }
}
