/*
 * Works like MusicLightsStartProgressUseCase, with the same feature lookup and the same three-part
 * gate, but returns the feature's startGameProgressSec instead of startGameProgress. The result is
 * Int.MIN_VALUE when the gate fails.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader

class StartProgressSecUseCase(
        private val featureProvider: PromoLoader,
        private val preferences: PlayerControls
) : AsyncUseCase<None, Result<Int>>() {
	override suspend fun run(param: None): Result<Int> {
		// A new TodayActivitiesFeature is built only to supply the key passed to loadPromo
		// together with the target class.
		val feature: TodayActivitiesFeature = featureProvider.loadPromo(TodayActivitiesFeature().key, TodayActivitiesFeature::class.java)
		// The start flow must be enabled, isMuted must be true and isHidden must be false. If any
		// of them fails, the else branch runs.
		return if (feature.startFlowEnabled && preferences.isMuted() && !preferences.isHidden()) {
			Result.Success(feature.startGameProgressSec)
		} else {
			// Int.MIN_VALUE marks that no start progress applies
			Result.Success(Int.MIN_VALUE)
		}
	}
}
