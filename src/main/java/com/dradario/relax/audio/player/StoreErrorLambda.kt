/*
 * Error callback that stores each Throwable in a shared Ref, each call overwriting the last, so
 * the caller can read it afterwards.
 */
package com.dradario.relax.audio.player

import kotlin.jvm.internal.Ref

class StoreErrorLambda(private val lambdaError: Ref.ObjectRef<Throwable?>) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        lambdaError.element = error
    }
}
