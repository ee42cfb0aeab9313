/*
 * Exposes a TodayActivityTracker, built on the ActivityAnalytics its provider returns, as the
 * PlayerView2 binding; each get() constructs a new tracker.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.PlayerView2
import com.dradario.relax.todayfeature.presentation.TodayActivityTracker
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TodayPresenterFactory(
    private val appModule: StorageModule,
    private val analystProvider: Provider<ActivityAnalytics>
) : Factory<PlayerView2> {
    /**
     * Callers see only PlayerView2, so the concrete tracker can change here without touching them.
     */
    override fun get(): PlayerView2 = Preconditions.checkNotNull(
        TodayActivityTracker(analystProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
