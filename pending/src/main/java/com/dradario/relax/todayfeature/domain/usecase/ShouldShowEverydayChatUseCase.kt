/*
 * Decides whether the everyday chat should show by combining two flags from the
 * TodayActivitiesFeature configuration: the chat shows only when its own flag is on and the mood
 * tracker flag is off.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class ShouldShowEverydayChatUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<None, Result<Boolean>>() {

    override suspend fun run(params: None): Result<Boolean> {
        val moodTrackerEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).moodTrackerEnabled

        // The configuration is loaded a second time with the same key and class, and only
        // everydayChatEnabled is taken from this result.
        val everydayChatFeatureEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).everydayChatEnabled

        // The mood tracker takes precedence: chat on with tracker on gives false, chat on with
        // tracker off gives true, and chat off gives false whatever the tracker says.
        val shouldShowEverydayChat = everydayChatFeatureEnabled && !moodTrackerEnabled

        return Result.Success(shouldShowEverydayChat)
    }
}
