/*
 * Builds TapToContinueAnalytics for Dagger, wrapping the Analyst taken from its provider.
 */
package com.dradario.relax.todayfeature.di

import analytics.core.Analyst
import com.dradario.relax.todayfeature.presentation.analytics.TapToContinueAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Analyst is fetched lazily, on each get() call rather than when the factory is made.
 */
class ZenFlowerPopupAnalyticsFactory(
    private val module: TodayDataModule,
    private val analyst: Provider<Analyst>
) : Factory<TapToContinueAnalytics> {

    /**
     * Returns a fresh instance per call.
     */
    override fun get(): TapToContinueAnalytics =
        Preconditions.checkNotNull(
            TapToContinueAnalytics(analyst.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
