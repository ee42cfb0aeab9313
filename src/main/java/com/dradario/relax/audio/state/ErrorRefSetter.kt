/*
 * Stores each throwable, or null, into the shared reference, replacing any previous value.
 */
package com.dradario.relax.audio.state

import kotlin.jvm.internal.Ref

class ErrorRefSetter(
        private val errorRef: Ref.ObjectRef<Throwable?>
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        errorRef.element = p1
    }
}
