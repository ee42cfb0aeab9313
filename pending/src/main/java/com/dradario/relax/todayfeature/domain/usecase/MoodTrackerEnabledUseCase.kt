/*
 * Reads the moodTrackerEnabled flag from the TodayActivitiesFeature configuration loaded through
 * PromoLoader, and returns it unchanged inside Result.Success.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class MoodTrackerEnabledUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<None, Result<Boolean>>() {

    override suspend fun run(params: None): Result<Boolean> {
        // The flag is passed through as loaded; any exception from loadPromo propagates rather
        // than becoming a failure Result.
        val isMoodTrackerEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).moodTrackerEnabled
        return Result.Success(isMoodTrackerEnabled)
    }
}
