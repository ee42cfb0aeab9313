package com.dradario.custompromos.config

import io.reactivex.subjects.BehaviorSubject

/**
 * @property subject Target subject that receives the error
 */
internal class ErrorForwarder<T : Any>(private val subject: BehaviorSubject<T>) : (Throwable) -> Unit {

    /**
     * Errors terminate the subject, so it cannot emit a ready value afterwards.
     */
    override fun invoke(e: Throwable) {
        subject.onError(e)
    }
}
