/*
 * Keeps the last throwable it receives in the shared reference, replacing any earlier one.
 */
package com.dradario.relax.musicfeature.presentation.player.mini

import kotlin.jvm.internal.Ref

internal class ErrorCapture(private val errorRef: Ref.ObjectRef<Throwable?>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        errorRef.element = error
    }
}
