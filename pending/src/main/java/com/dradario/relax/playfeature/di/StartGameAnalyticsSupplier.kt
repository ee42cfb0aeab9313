/*
 * Builds InitialGameAnalytics from an Analyst for the PlayerModule graph, in the same way as
 * StartGameAnalyticsFactory2.
 */
package com.dradario.relax.playfeature.di

import analytics.core.Analyst
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StartGameAnalyticsSupplier(
        private val module: PlayerModule,
        private val analystProvider: Provider<Analyst>
) : Factory<InitialGameAnalytics> {

	/**
	 * Each call fetches the Analyst and wraps it in a new InitialGameAnalytics. The null check
	 * never fires for a constructor result.
	 */
	override fun get(): InitialGameAnalytics {
		val analyst = analystProvider.get()
		return Preconditions.checkNotNull<InitialGameAnalytics>(InitialGameAnalytics(analyst), "Cannot return null from a non-@Nullable @Provides method")
	}
}
