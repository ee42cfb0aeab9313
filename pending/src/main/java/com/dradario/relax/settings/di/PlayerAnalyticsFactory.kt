/*
 * Dagger factory that wraps the provided Analyst in a new ReminderAnalytics on each get() call and
 * returns it as Any after Dagger's non-null check.
 */
package com.dradario.relax.settings.di

import analytics.core.Analyst
import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayerAnalyticsFactory(
    private val module: ProfileModule,
    private val analyst: Provider<Analyst>
) : Factory<Any> {

    override fun get(): Any {
        val analyst1 = analyst.get()
        return Preconditions.checkNotNull(
            ReminderAnalytics(analyst1),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
