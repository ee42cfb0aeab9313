package com.dradario.relax.booksfeature.presentation.chapters

import kotlin.jvm.internal.Ref

/**
 * Stores a throwable in the shared ref that consumeChannel prints on close. A later error
 * overwrites an earlier one.
 */
class ErrorRefSetter(private val errorRef: Ref.ObjectRef<Throwable?>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorRef.element = e
    }
}
