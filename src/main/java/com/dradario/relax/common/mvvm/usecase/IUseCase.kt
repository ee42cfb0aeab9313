/*
 * Contract for use cases that report a Result through a callback.
 */
package com.dradario.relax.common.mvvm.usecase

import com.dradario.relax.core.Result

interface IUseCase<T, in P> {
    fun execute(param: P, onResult: (Result<T>) -> Unit)
}
