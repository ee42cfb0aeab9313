package com.dradario.relax.musicfeature.presentation.player.mini

import com.dradario.relax.common.audio.PlayerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

internal class ChannelReceiver(
        private val channel: Channel<PlayerState>,
        private val action: (PlayerState) -> Unit,
        private val errorRef: Ref.ObjectRef<Throwable?>
) {

    /**
     * Hands each received element to [action] on the main thread until the channel
     * is closed, then reports a captured error, if any.
     */
    suspend fun receiveAll() {
        try {
            // The loop stops once the channel is closed; the error stored in errorRef is read only
            // after that.
            while (!channel.isClosedForReceive) {
                val state = channel.receive()
                // action is always run on the main dispatcher, whichever thread is receiving.
                withContext(Dispatchers.Main) {
                    action.invoke(state)
                }
            }
            errorRef.element?.let { error ->
                withContext(Dispatchers.Main) { error.printStackTrace() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                e.printStackTrace()
            }
        }
    }
}
