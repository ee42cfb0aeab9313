/*
 * Builds the Navigator binding as a ScreenNavigator over the MainActivity, that activity's
 * navigation host and a ScreenAnalyticsTracker.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.navigation.ScreenNavigator
import com.dradario.relax.navigation.analytics.ScreenAnalyticsTracker
import com.dradario.relax.presentation.main.MainActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ScreenNavigatorFactory2(
    private val navigationModule: ReminderModule,
    private val activityProvider: Provider<MainActivity>,
    private val navigationAnalystProvider: Provider<ScreenAnalyticsTracker>
) : Factory<Navigator> {
    override fun get(): Navigator {
        // Fetched once and used twice, so the navigator and the host from getNavigationHost() come
        // from the same activity instance even if the provider returns a new one per call.
        val activity = activityProvider.get()
        val navigationAnalyst = navigationAnalystProvider.get()
        return Preconditions.checkNotNull(
            ScreenNavigator(activity, activity.getNavigationHost(), navigationAnalyst), /* cannot be returned from a non-@Nullable @Provides method */
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
