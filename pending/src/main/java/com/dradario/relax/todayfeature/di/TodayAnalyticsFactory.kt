/*
 * Exposes a MoodSelectedAnalytics made by the module's provideMoodTracker around an Analyst taken
 * from its provider. TodayTrackerFactory follows the same pattern with the same Analyst type but
 * yields DailyZenAnalytics.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.todayfeature.presentation.analytics.MoodSelectedAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import analytics.core.Analyst
import javax.inject.Provider

class TodayAnalyticsFactory(
    private val module: TodayFeatureModule,
    private val analystProvider: Provider<Analyst>
) : Factory<MoodSelectedAnalytics> {

    override fun get(): MoodSelectedAnalytics {
        return Preconditions.checkNotNull(
            module.provideMoodTracker(
                analystProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
