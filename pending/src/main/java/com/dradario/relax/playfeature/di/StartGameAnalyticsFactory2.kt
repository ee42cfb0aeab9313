/*
 * Builds InitialGameAnalytics from an Analyst for the graph that uses InkAndSmokeModule.
 */
package com.dradario.relax.playfeature.di

import analytics.core.Analyst
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StartGameAnalyticsFactory2(
        private val module: InkAndSmokeModule,
        private val analystProvider: Provider<Analyst>
) : Factory<InitialGameAnalytics> {

	/**
	 * A new InitialGameAnalytics is built on each call. The null check always passes because a
	 * constructor result cannot be null.
	 */
	override fun get(): InitialGameAnalytics {
		val analyst = analystProvider.get()
		return Preconditions.checkNotNull<InitialGameAnalytics>(InitialGameAnalytics(analyst), "Cannot return null from a non-@Nullable @Provides method")
	}
}
