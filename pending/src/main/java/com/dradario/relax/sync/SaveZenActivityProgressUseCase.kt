/*
 * Saves a ZenPowerPointsItem's points value for its date through ZenActivityRepository, returning
 * Success once saveProgress returns.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.ZenPowerPointsItem

class SaveZenActivityProgressUseCase(
    private val zenActivityRepository: ZenActivityRepository
) : AsyncUseCase<ZenPowerPointsItem, Unit>() {

    override suspend fun run(input: ZenPowerPointsItem): Result<Unit> =
        try {
            zenActivityRepository.saveProgress(input.date, input.powerPointsValue)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Fail(e)
        }
}
