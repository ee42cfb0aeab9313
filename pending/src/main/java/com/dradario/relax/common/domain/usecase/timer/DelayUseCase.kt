/*
 * Runs a one-shot coroutine delay of the given number of milliseconds and reports the result
 * through a callback. Both execute and restart cancel the inherited job before starting again, so
 * a new call replaces the pending delay.
 */
package com.dradario.relax.common.domain.usecase.timer

import com.dradario.relax.common.error.AppException
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class DelayUseCase @Inject constructor() : AsyncUseCase<Long, Unit>() {

    fun restart(scope: CoroutineScope, value: Long, onResult: (Result<Unit>) -> Unit) {
        job?.cancel()
        // Calls super.execute directly; calling execute here would loop back into restart forever.
        super.execute(scope, value, onResult)
    }

    override suspend fun run(value: Long): Result<Unit> = awaitDelay(value)

    override fun execute(scope: CoroutineScope, value: Long, onResult: (Result<Unit>) -> Unit) {
        restart(scope, value, onResult)
    }

    suspend fun awaitDelay(value: Long): Result<Unit> {
        val delayValue = value
        // Zero or negative values fail with AppException at once, e.g. 0 never waits.
        if (delayValue <= 0L) return Result.Fail(AppException())
        kotlinx.coroutines.delay(delayValue)
        return Result.Success(Unit)
    }
}
