package com.dradario.relax.common.coroutines

// Cancellation handler that ignores the cause.
object NoOpThrowableHandler : Function1<Throwable, Unit> {

    /**
     * Ignores the cause on purpose; nothing needs releasing.
     */
    override fun invoke(t: Throwable) {}
}
