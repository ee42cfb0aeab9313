/*
 * Clears the injected ClearRepository on the IO dispatcher and reports Unit success; the clear
 * finishes before run returns, since withContext suspends until its block completes.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.recommendation.ClearRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebSubscriberCheckUseCase @Inject constructor(
    private val isWebSubscriberRepository: ClearRepository
) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> {
        withContext(Dispatchers.IO) {
            isWebSubscriberRepository.clear()
        }
        return Result.Success(Unit)
    }
}
