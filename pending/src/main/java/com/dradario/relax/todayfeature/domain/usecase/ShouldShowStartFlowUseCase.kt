/*
 * Decides whether the start flow should show. It needs both the startFlowEnabled flag from the
 * TodayActivitiesFeature configuration and the injected PlayerControls reporting that nothing is
 * playing, and it returns the answer in Result.Success.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class ShouldShowStartFlowUseCase @Inject constructor(
    private val featureProvider: PromoLoader,
    private val todayActivitiesPreferences: PlayerControls
) : AsyncUseCase<None, Result<Boolean>>() {

    override suspend fun run(params: None): Result<Boolean> {
        val isStartFlowEnabled =
            featureProvider.loadPromo(
                key = TodayActivitiesFeature().key,
                clas = TodayActivitiesFeature::class.java
            ).startFlowEnabled

        // Playback suppresses the flow even when the flag is on: flag true with isPlaying true
        // gives false, and flag true with isPlaying false gives true.
        val isNotPlaying = !todayActivitiesPreferences.isPlaying()
        val shouldShowStartFlow = isStartFlowEnabled && isNotPlaying
        return Result.Success(shouldShowStartFlow)
    }
}
