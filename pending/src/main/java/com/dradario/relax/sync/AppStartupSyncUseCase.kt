/*
 * Runs a startup sync: five repository calls start together on the IO dispatcher, and it returns
 * success once all of them have finished.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.ClearRepository
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.profile.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.plus
import javax.inject.Inject

class AppStartupSyncUseCase @Inject constructor(
        private val streakRepository: ProfileRepository,
        private val zenActivityRepository: ZenActivityRepository,
        private val isWebSubscriberRepository: ClearRepository
) : AsyncUseCase() {

    override suspend fun run(scope: CoroutineScope): Result<Unit> {
        // Adding Dispatchers.IO keeps the caller's job, so the five children run off the calling
        // thread but still belong to the caller's scope.
        val ioScope = scope + Dispatchers.IO

        val river1 = ioScope.async {
            streakRepository.saveProfile()
        }
        val river2 = ioScope.async {
            zenActivityRepository.updateActivities()
        }
        val river3 = ioScope.async {
            zenActivityRepository.updateSessions()
        }
        val river4 = ioScope.async {
            zenActivityRepository.updatePlaybacks()
        }
        val river6 = ioScope.async {
            isWebSubscriberRepository.clear()
        }

        // All five jobs are already running, so this order only sets which failure surfaces first;
        // await rethrows a job's exception, so Success comes only when none throws.
        river1.await()
        river3.await()
        river2.await()
        river4.await()
        river6.await()

        return Result.Success(Unit)
    }
}
