/*
 * Wraps the list from ProgressStore.getProgress in a Result.Success and takes no input. Run never
 * builds a Fail itself, so an exception from getProgress is not caught here.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern

class GetBreatheTimePatternsUseCase(private val repository: ProgressStore) :
    AsyncUseCase<None, List<BreatheTimePattern>>() {

    override suspend fun run(param: None): Result<List<BreatheTimePattern>> =
        Result.Success(repository.getProgress())
}
