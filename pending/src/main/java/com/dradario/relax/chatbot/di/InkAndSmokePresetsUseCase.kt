/*
 * Hands the ink-and-smoke presets from InkAndSmokeSource to a caller's callback.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.InkAndSmokeSource
import javax.inject.Inject

class InkAndSmokePresetsUseCase @Inject constructor(
        private val inkAndSmokePresetsRepository: InkAndSmokeSource
) : IUseCase<None, Result<List<InkAndSmokePreset>>> {

    /**
     * The callback is invoked before execute returns, on the caller's thread, since nothing here
     * switches threads or defers work.
     */
    override fun execute(param: None, onResult: (Result<List<InkAndSmokePreset>>) -> Unit) {
        // Each call invokes the callback once, always with Success. An empty list is passed on as
        // is.
        onResult(Result.Success(inkAndSmokePresetsRepository.getInkPresets()))
    }
}
