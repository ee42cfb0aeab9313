/*
 * Adapts a Result callback into a Throwable handler that wraps each error in Result.Fail.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.core.Result

internal class FailureCallbackLambda(private val callback: (Result<Nothing>) -> Unit): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        callback(Result.Fail(p1))
    }
}
