/*
 * Reads the feedbackRatingEnabled flag from the TodayActivitiesFeature configuration loaded
 * through PromoLoader, and returns it as a Result.Success with no other logic.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class FeedbackRatingEnabledUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<None, Result<Boolean>>() {

    override suspend fun run(params: None): Result<Boolean> {
        // The same key and class pair is passed as in the other TodayActivitiesFeature use cases,
        // so they all read the same typed configuration object.
        val isFeedbackRatingEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).feedbackRatingEnabled
        return Result.Success(isFeedbackRatingEnabled)
    }
}
