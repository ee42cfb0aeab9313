/*
 * Runs as an async use case that asks the progress store to delete the item keyed -1 and then
 * reports success.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.ProgressStore
import javax.inject.Inject

class BreathSyncUseCase @Inject constructor(
    private val breathRepository: ProgressStore
) : AsyncUseCase<None, Result<None>>() {

    override suspend fun run(params: None): Result<None> {
        // Nothing is checked here, so if deleteItem throws, the exception leaves run and no
        // Success is returned.
        breathRepository.deleteItem(-1)

        return Result.Success(None)
    }
}
