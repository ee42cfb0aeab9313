/*
 * Parses the text held in a Named's name property with Gson, as a JSON array of
 * BreatheTimePattern. The result is reported synchronously through the callback.
 */
package com.dradario.relax.meditate.usecase

import com.google.gson.Gson
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.content.data.Named
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern

class ParseBreatheTimePatternsUseCase(private val gson: Gson) :
    IUseCase<Named, Array<BreatheTimePattern>> {

    override fun execute(
        param: Named,
        onResult: (Result<Array<BreatheTimePattern>>) -> Unit
    ) {
        // Gson parse errors are not caught here, so they throw out of execute and onResult is
        // never called.
        val list = gson.fromJson(
            param.name,
            Array<BreatheTimePattern>::class.java
        )
        onResult(Result.Success(list))
    }
}
