/*
 * Holds either a value or a Throwable; fold calls only the callback for the matching case and
 * skips it when that callback is null.
 */
package com.dradario.relax.core

sealed class Result<out T> {

    data class Success<out T>(val obj: T) : Result<T>()
    data class Fail(val obj: Throwable) : Result<Nothing>()

    fun fold(onSuccess: ((T) -> Unit)? = null, onFailure: ((Throwable) -> Unit)? = null) = when (this) {
        is Success -> onSuccess?.invoke(obj)
        is Fail -> onFailure?.invoke(obj)
    }

}
