/*
 * Acts as the app's route listener by delegating each RouteListener call to an EventManager that
 * logs through the given analyst and tags events with numbers mapped from the session tracker's
 * flow. The manager is started during construction, and every purchase result is copied into the
 * preferences.
 */
package com.dradario.relax.analytics2

import android.app.Application
import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.core.billing.BillingManager
import kotlinx.coroutines.flow.map
import analytics.core.Analyst
import app.analytics.logger.AnalyticsLoggerAdapter
import app.analytics.core.EventManager
import app.analytics.core.RouteListener
import app.analytics.core.SessionNumber
import app.session.tracker.SessionTracker

internal class AnalyticsFacade(
    private val application: Application,
    analyst: Analyst,
    purchaser: BillingManager,
    private val commonPrefs: AppPreferences,
    userSessionManager: SessionTracker
) : RouteListener by (EventManager(
    AnalyticsLoggerAdapter(analyst),
    userSessionManager.getFlow().map { SessionNumber.of(it.sessionNumber) }
).apply {
    start(
        application,
        EventManager.Data(commonPrefs.isOffline)
    )
}) {

    init {
        purchaser.addListener(object : BillingManager.Listener {
            override fun onPurchaseResult(purchased: Boolean) {
                // The purchase flag is stored as the notifications setting, so a false result
                // turns the setting off.
                commonPrefs.setNotificationsEnabled(purchased)
            }
        })
    }
}
