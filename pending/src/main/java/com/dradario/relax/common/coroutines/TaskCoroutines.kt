/*
 * Bridges callback-based Google Play services Tasks and Firebase Realtime Database reads into
 * suspending calls, and adds a generic retry loop for suspending blocks. Each bridge first
 * installs its callback inside suspendCancellableCoroutine and then resumes the waiting coroutine
 * exactly once, with a value or an exception. The retry helper is inline, so a successful attempt
 * returns straight out of retry.
 */
package com.dradario.relax.common.coroutines

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.awaitTask(): T {
    // An already-finished task is answered at once without suspending: a failure is rethrown, and
    // a cancellation with no exception throws CancellationException.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // For an unfinished task, the completion listener maps the outcomes the same way, but a
    // cancelled task cancels the continuation instead of throwing.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener {
            val exception = exception
            if (exception == null) {
                if (isCanceled) {
                    continuation.cancel()
                } else {
                    continuation.resume(result)
                }
            } else {
                continuation.resumeWithException(exception)
            }
        }
    }

}

/**
 * Reads the value once; fails with [NullPointerException] when there is no value.
 */
suspend fun <T> DatabaseReference.awaitValue(): T {
    return suspendCancellableCoroutine {
        val valueEventListener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                it.resumeWithException(error.toException())
            }

            // The return inside the catch exits only onDataChange, so the coroutine is never
            // resumed twice.
            override fun onDataChange(snaphot: DataSnapshot) {
                @Suppress("UNCHECKED_CAST")
                val value = try {
                    snaphot.value as? T
                } catch (e: ClassCastException) {
                    it.resumeWithException(e)
                    return
                }
                // A null snapshot value, or one that is not a T, ends in NullPointerException;
                // NoOpThrowableHandler ignores the value if the coroutine was already cancelled.
                value?.let { data -> it.resume(data, NoOpThrowableHandler) }
                    ?: it.resumeWithException(NullPointerException())
            }
        }

        // Registered before the listener is added, so a cancelled read detaches its listener.
        it.invokeOnCancellation { removeEventListener(valueEventListener) }

        addListenerForSingleValueEvent(valueEventListener)
    }


}

/**
 * Runs [block] up to [times] times, waiting after each failed attempt
 * (growing with the attempt number when [factor] is set); returns null if every attempt fails.
 */
suspend inline fun <T> retry(
    times: Int = 1,
    delayMillis: Long = 500,
    factor: Boolean = false,
    block: suspend () -> T
): T? {
    // Zero or negative times runs nothing.
    if (times < 1) {
        return null
    }
    repeat(times) {
        try {
            return block()
        } catch (ignored: Exception) {
        }


        // Every failed attempt is followed by a wait, including the last one before null is
        // returned; with times=3, delayMillis=500 and factor=true the waits are 500, 1000 and 1500
        // ms.
        delay(if (factor) (it + 1) * delayMillis else delayMillis)
    }
    return null
}
