/*
 * Resets the stored zen activity progress, then starts a new activity in ZenActivityRepository
 * with today's date. The preferences are written before the repository call.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import javax.inject.Inject

class StartZenActivityUseCase @Inject constructor(
    private val zenActivityRepository: ZenActivityRepository,
    private val zenActivityPreferences: PlayerSettingsStore
) : AsyncUseCase<None, None>() {
    override suspend fun run(params: None): Result<None> {
        // The index restarts at 0. The count 20 is written here and passed to startActivity below,
        // so changing it means editing both places.
        zenActivityPreferences.setZenActivityIndex(0)
        zenActivityPreferences.setZenActivityCount(20)
        zenActivityRepository.startActivity(DateUtils2.today(), 20)
        return Result.Success(None)
    }
}
