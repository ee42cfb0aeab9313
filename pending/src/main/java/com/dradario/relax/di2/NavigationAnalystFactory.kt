/*
 * Creates a ScreenAnalyticsTracker from an Analyst and a ZenActivityView; this is the same tracker
 * type that ScreenNavigatorFactory2 requests for its ScreenNavigator.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.navigation.analytics.ScreenAnalyticsTracker
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NavigationAnalystFactory(
    private val navigationModule: ReminderModule,
    private val analystProvider: Provider<Analyst>,
    private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<ScreenAnalyticsTracker> {
    /**
     * Each call fetches both dependencies from their providers, so whether they are shared depends
     * on how those providers are bound.
     */
    override fun get(): ScreenAnalyticsTracker = Preconditions.checkNotNull(
        ScreenAnalyticsTracker(analystProvider.get(), zenActivityWatcherProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
