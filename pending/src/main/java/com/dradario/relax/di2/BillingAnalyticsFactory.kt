/*
 * Assembles an AnalyticsFacade from the Application, Analyst, BillingManager, AppPreferences and
 * SessionTracker providers and returns it typed as a RouteListener. get() resolves each dependency
 * once per call, in constructor order, and then builds a new facade, so this class shares no
 * instance between calls.
 */
package com.dradario.relax.di2

import android.app.Application
import analytics.core.Analyst
import app.analytics.core.RouteListener
import app.session.tracker.SessionTracker
import com.dradario.relax.analytics2.AnalyticsFacade
import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.core.billing.BillingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BillingAnalyticsFactory(
    private val module: AudioModule2,
    private val applicationProvider: Provider<Application>,
    private val analystProvider: Provider<Analyst>,
    private val purchaserProvider: Provider<BillingManager>,
    private val commonPrefsProvider: Provider<AppPreferences>,
    private val userSessionManagerProvider: Provider<SessionTracker>
) : Factory<RouteListener> {
    override fun get(): RouteListener {
        val application = applicationProvider.get()
        val analyst = analystProvider.get()
        val purchaser = purchaserProvider.get()
        val commonPrefs = commonPrefsProvider.get()
        val userSessionManager = userSessionManagerProvider.get()
        // The cast means callers see only the RouteListener side of the facade. checkNotNull
        // returns the same object, and it raises an exception with the given message only when the
        // value is null.
        return Preconditions.checkNotNull(
            AnalyticsFacade(
                application,
                analyst,
                purchaser,
                commonPrefs,
                userSessionManager
            ) as RouteListener,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
