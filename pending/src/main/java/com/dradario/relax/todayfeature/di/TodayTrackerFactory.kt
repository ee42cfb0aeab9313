/*
 * Supplies DailyZenAnalytics by passing the provided Analyst to the module's
 * provideDailyZenTracker. The factory stores no result, and a null return is rejected with a
 * NullPointerException carrying the message.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.todayfeature.presentation.analytics.DailyZenAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import analytics.core.Analyst
import javax.inject.Provider

class TodayTrackerFactory(
    private val module: TodayFeatureModule,
    private val analystProvider: Provider<Analyst>
) : Factory<DailyZenAnalytics> {

    override fun get(): DailyZenAnalytics {
        return Preconditions.checkNotNull(
            module.provideDailyZenTracker(
                analystProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
