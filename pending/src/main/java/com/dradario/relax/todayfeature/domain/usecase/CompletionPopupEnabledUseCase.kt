/*
 * Reads the completionPopupEnabled flag from the TodayActivitiesFeature configuration that
 * PromoLoader returns, and gives it back wrapped in Result.Success; the None parameter carries no
 * input.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class CompletionPopupEnabledUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<None, Result<Boolean>>() {

    override suspend fun run(params: None): Result<Boolean> {
        // The key comes from a fresh TodayActivitiesFeature instance, and the class literal
        // matches the type whose flag is read.
        val isCompletionPopupEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).completionPopupEnabled
        // No failure Result is built here, so an exception thrown by loadPromo leaves run
        // uncaught.
        return Result.Success(isCompletionPopupEnabled)
    }
}
