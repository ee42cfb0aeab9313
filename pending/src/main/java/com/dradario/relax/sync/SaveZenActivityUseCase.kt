/*
 * Records one activity's type, date and duration through ZenActivityRepository and wraps the
 * outcome in a Result.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.ZenActivityItem

class SaveZenActivityUseCase(
    private val zenActivityRepository: ZenActivityRepository
) : AsyncUseCase<ZenActivityItem, Unit>() {

    override suspend fun run(input: ZenActivityItem): Result<Unit> = try {
        zenActivityRepository.saveActivity(input.activityType, input.date, input.duration)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Fail(e)
    }
}
