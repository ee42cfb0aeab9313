/*
 * Reads completionTimeOutS from the TodayActivitiesFeature configuration that FeatureProvider
 * returns. It passes that one value to the general activity watcher and then to the music activity
 * watcher, and returns success.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.TodayActivityWatcher
import com.dradario.relax.common.presenter.TodayMusicActivityWatcher
import com.dradario.relax.core.Result
import com.dradario.relax.core.feature.FeatureProvider
import javax.inject.Inject

class TodayActivityTimeoutUseCase @Inject constructor(
    private val featureProvider: FeatureProvider,
    private val todayActivityWatcher: TodayActivityWatcher,
    private val todayMusicActivityWatcher: TodayMusicActivityWatcher
) : AsyncUseCase<None, Unit>() {
    override suspend fun run(params: None): Result<Unit> {
        val timeout = featureProvider.getFeature(
            TodayActivitiesFeature().key,
            TodayActivitiesFeature::class.java
        ).completionTimeOutS
        // Both watchers get the same timeout, fetched once per run, so both apply the same
        // setting.
        todayActivityWatcher.onTimeOut(timeout)
        todayMusicActivityWatcher.onTimeOut(timeout)
        return Result.Success(Unit)
    }
}
