/*
 * Builds FlowerRatingAnalytics for Dagger, wrapping the Analyst taken from its provider.
 */
package com.dradario.relax.todayfeature.di

import analytics.core.Analyst
import com.dradario.relax.todayfeature.presentation.analytics.FlowerRatingAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Analyst is fetched lazily, on each get() call rather than when the factory is made.
 */
class ZenFlowerPopupRatingAnalyticsFactory(
    private val module: TodayDataModule,
    private val analyst: Provider<Analyst>
) : Factory<FlowerRatingAnalytics> {

    /**
     * Returns a fresh instance per call.
     */
    override fun get(): FlowerRatingAnalytics =
        Preconditions.checkNotNull(
            FlowerRatingAnalytics(analyst.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
