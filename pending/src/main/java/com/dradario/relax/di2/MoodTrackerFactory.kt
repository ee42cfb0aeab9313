/*
 * Creates the ActivityAnalytics object from an Analyst, a ZenActivityRepository and a
 * MoodTrackerEnabledUseCase. Each get() resolves the three providers in that order and builds a
 * new instance. TodayDelegateFactory consumes a Provider of this same ActivityAnalytics type to
 * build its delegate.
 */
package com.dradario.relax.di2

import analytics.core.Analyst
import com.dradario.relax.common.data.recommendation.ZenActivityRepository
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MoodTrackerFactory(
    private val module: StorageModule,
    private val analystProvider: Provider<Analyst>,
    private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>,
    private val isMoodTrackerEnabledUseCaseProvider: Provider<MoodTrackerEnabledUseCase>
) : Factory<ActivityAnalytics> {
    override fun get(): ActivityAnalytics {
        val analyst = analystProvider.get()
        val zenActivityRepository = zenActivityRepositoryProvider.get()
        val isMoodTrackerEnabledUseCase = isMoodTrackerEnabledUseCaseProvider.get()
        // The use case is passed in as an already resolved object, so the analytics instance
        // receives it once at construction rather than through its provider.
        return Preconditions.checkNotNull(
            ActivityAnalytics(
                analyst,
                zenActivityRepository,
                isMoodTrackerEnabledUseCase
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
