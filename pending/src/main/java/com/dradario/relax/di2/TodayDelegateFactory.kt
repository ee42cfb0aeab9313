/*
 * Supplies ActivityView as a TodayActivityCompletionWatcherDelegateImpl built from an
 * ActivityAnalytics. TodayWatcherFactory calls showReminder on an ActivityView of this type.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.todayfeature.presentation.TodayActivityCompletionWatcherDelegateImpl
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TodayDelegateFactory(
    private val module: StorageModule,
    private val analystProvider: Provider<ActivityAnalytics>
) : Factory<ActivityView> {
    override
    fun get(): ActivityView {
        // The local named analyst holds an ActivityAnalytics, not an Analyst, and it is the only
        // constructor argument.
        val analyst = analystProvider.get()
        return Preconditions.checkNotNull(
            TodayActivityCompletionWatcherDelegateImpl(
                analyst
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
