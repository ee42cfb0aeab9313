/*
 * Dagger factory that builds ReminderAnalytics by passing the Analyst from its provider to
 * FeatureModule.provideReminderPopupAnalytics.
 */
package com.dradario.relax.di.alert

import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AnalyticsFactory(
        private val module: FeatureModule,
        private val analystProvider: Provider<Analyst>) : Factory<ReminderAnalytics> {

    /**
     * Each get() fetches an Analyst again, and a null result from the module throws with this
     * message instead of being returned.
     */
    override fun get(): ReminderAnalytics = Preconditions.checkNotNull(
            module.provideReminderPopupAnalytics(analystProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method")

}
