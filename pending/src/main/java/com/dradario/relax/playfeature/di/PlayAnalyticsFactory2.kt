/*
 * Creates the GameAnalyticsTracker for the music-lights game by combining the analyst, the
 * musicLights play-item tag and the zen activity view.
 */
package com.dradario.relax.playfeature.di

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayAnalyticsFactory2(
		private val module: PlayerModule,
		private val analystProvider: Provider<Analyst>,
		private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<GameAnalyticsTracker> {

	/**
	 * Both providers are asked once per call, and a new tracker is built each time.
	 */
	override fun get(): GameAnalyticsTracker {
		val analyst = analystProvider.get()
		val zenActivityWatcher = zenActivityWatcherProvider.get()
		// The tag is fixed to PlayItem.musicLights, so every tracker from this factory reports
		// under that game's tag whatever screen requests it.
		return Preconditions.checkNotNull<GameAnalyticsTracker>(
				GameAnalyticsTracker(
						analyst,
						PlayItem.musicLights.tag,
						zenActivityWatcher
				),
				"Cannot return null from a non-@Nullable @Provides method"
		)
	}
}
