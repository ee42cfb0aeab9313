/*
 * Chooses the start tab by reading the start-flow and mood-tracker flags from the
 * TodayActivitiesFeature promo. When the start flow is off, it also rewrites two PlayerControls
 * settings. It returns a today variant only while the flow is on and isCompleted is false.
 * Otherwise it awaits GetStartScreenNumberFromConfigUseCase and wraps that value in
 * Result.Success.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.navigation.StartTabData
import javax.inject.Inject

class GetStartTabDataUseCase @Inject constructor(
    private val featureProvider: PromoLoader,
    private val todayActivitiesPreferences: PlayerControls,
    private val getStartScreenNumberFromConfigUseCase: GetStartScreenNumberFromConfigUseCase
) : AsyncUseCase<StartTabData, None>() {

    override suspend fun run(params: None): Result<StartTabData> {
        // A single loadPromo call supplies both flags, which are unpacked as a Pair.
        val (startFlow, moodTracker) = featureProvider.loadPromo(
            TodayActivitiesFeature().key,
            TodayActivitiesFeature::class.java
        ).let { it.startFlowEnabled to it.moodTrackerEnabled }

        // Both writes below happen only when the start flow is off; when it is on, the stored
        // enabled and looping values are left unchanged.
        if (!startFlow) {
            todayActivitiesPreferences.enabled = true
        }
        if (!startFlow) {
            todayActivitiesPreferences.looping = false
        }

        // For example, startFlow true with isCompleted true gives false, so the config use case
        // decides the tab.
        val showTodayActivities = startFlow && !todayActivitiesPreferences.isCompleted

        // Branch order matters: TODAY_SMILE needs moodTracker as well, so it must be tested before
        // the plain TODAY_SIMPLE case.
        return when {
            showTodayActivities && moodTracker -> StartTabData.TODAY_SMILE
            showTodayActivities -> StartTabData.TODAY_SIMPLE
            else -> getStartScreenNumberFromConfigUseCase.await(None)
        }.let { Result.Success(it) }
    }
}
