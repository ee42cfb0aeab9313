/*
 * Hands out a fresh unlimited channel on each execute and lets the owner push values with send
 * until closeChannel drops it. The methods share one channel field, and a null field counts as
 * closed, so send is a no-op before execute or after closeChannel.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

@ExperimentalCoroutinesApi
open class ChannelUseCase<T, G> : IUseCase<Channel<T>, G> {

    private var channel: Channel<T>? = null

    protected fun isChannelClosed(): Boolean {
        channel?.let {
            return it.isClosedForReceive || it.isClosedForSend
        } ?: return true
    }

    open fun send(value: T) {
        if (!isChannelClosed()) {
            try {
                channel?.offer(value)
            } catch (e: ClosedSendChannelException) {
                // If the channel closed after the check above, closeChannel just clears the field.
                closeChannel(e)
            }
        }
    }

    override fun execute(input: G, onResult: (Result<Channel<T>>) -> Unit) {
        channel = Channel(Channel.UNLIMITED)
        onResult(Result.Success(channel!!))
    }

    open fun closeChannel(cause: Throwable? = null) {
        if (!isChannelClosed()) {
            channel?.close(cause)
        }
        channel = null
    }
}
