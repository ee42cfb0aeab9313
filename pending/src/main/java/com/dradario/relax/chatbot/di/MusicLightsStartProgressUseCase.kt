/*
 * Decides which start progress the music-lights game should use. It loads a TodayActivitiesFeature
 * through the promo loader, checks it against two player-control flags, and returns either the
 * feature's startGameProgress or a sentinel.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader

class MusicLightsStartProgressUseCase(
		private val featureProvider: PromoLoader,
		private val preferences: PlayerControls
) : AsyncUseCase<None, Result<Int>>() {
	override suspend fun run(param: None): Result<Int> {
		// A throwaway TodayActivitiesFeature instance is created only to read its key. The loaded
		// value is then used as a TodayActivitiesFeature.
		val feature: TodayActivitiesFeature = featureProvider.loadPromo(TodayActivitiesFeature().key, TodayActivitiesFeature::class.java)
		// All three conditions are required. For example, muted but hidden, or start flow
		// disabled, both fall through to the sentinel branch.
		return if (feature.startFlowEnabled && preferences.isMuted() && !preferences.isHidden()) {
			Result.Success(feature.startGameProgress)
		} else {
			// Int.MIN_VALUE marks that no start progress applies
			Result.Success(Int.MIN_VALUE)
		}
	}
}
