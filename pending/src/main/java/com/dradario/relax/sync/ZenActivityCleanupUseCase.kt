/*
 * Tops up power points: today's repository value, and during a trial also the stored preference,
 * is set to 20 when it is missing or at or below a threshold.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.settings.AdsSettings

class ZenActivityCleanupUseCase(
        private val zenActivityRepository: ZenActivityRepository,
        private val zenActivityPreferences: PlayerSettingsStore,
        private val databasePreferences: AdsSettings
) : AsyncUseCase() {

    override suspend fun run(none: None): Result<Unit> {
        val date = DateUtils2.getToday()
        val item = zenActivityRepository.getPowerPointsItem(date)
        // A trial raises the threshold: 25 points becomes 20 during a trial but stays 25
        // otherwise.
        val threshold = if (databasePreferences.isTrialActive()) 30 else 20
        // A missing item for today counts as low and is written as 20.
        if (item == null || item.powerPointsValue <= threshold) {
            zenActivityRepository.updatePowerPoints(date, 20)
        }

        // In a trial, ads are turned off every run, whatever the point values.
        if (databasePreferences.isTrialActive()) {
            if (zenActivityPreferences.powerPoints <= threshold) {
                zenActivityPreferences.setPowerPoints(20)
            }
            databasePreferences.setAdsEnabled(false)
        }

        return Result.Success(Unit)
    }
}
