/*
 * Synchronously reports the fixed rating scale; the range is inclusive, giving [1, 2, 3, 4, 5].
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result

class RatingRangeUseCase : IUseCase<None, List<Int>> {

    override fun execute(param: None, onResult: (Result<List<Int>>) -> Unit) {
        onResult(Result.Success((1..5).toList()))
    }
}
