/*
 * Base for use cases whose work is a suspending run returning Result, offered in three ways. await
 * turns Success into its value and Fail into a thrown exception. blockingAwait does the same while
 * blocking the calling thread. execute hands the raw Result to a callback.
 */
package com.dradario.relax.common.mvvm.usecase

import com.dradario.relax.core.Result
import com.dradario.relax.util.extensions.appScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class AsyncUseCase<T, P> : IUseCase<T, P> {

    /**
     * Only the most recent execute call's delivery job is kept; each call replaces it.
     */
    protected var job: Job? = null

    abstract suspend fun run(param: P): Result<T>

    suspend fun await(param: P): T {
        val result = run(param)
        return suspendCoroutine { continuation ->
            when (result) {
                is Result.Success<T> -> continuation.resume(result.obj)
                is Result.Fail -> continuation.resumeWithException(result.obj)
            }
        }
    }

    fun blockingAwait(param: P): T = runBlocking { await(param) }

    override fun execute(param: P, onResult: (Result<T>) -> Unit) {
        execute(appScope, param, onResult)
    }

    /**
     * run executes on Dispatchers.IO, while onResult runs on the scope's own dispatcher once the
     * deferred result arrives.
     */
    fun execute(scope: CoroutineScope, param: P, onResult: (Result<T>) -> Unit) {
        val deferred = scope.async(Dispatchers.IO) { run(param) }
        job = scope.launch { onResult(deferred.await()) }
    }
}
