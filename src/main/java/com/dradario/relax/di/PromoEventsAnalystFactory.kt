/*
 * Supplies the AnalyticsLogger as a NotificationStatusTracker that reports through the app
 * Analyst.
 */
package com.dradario.relax.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst
import notification.tracking.AnalyticsLogger
import notification.tracking.NotificationStatusTracker

internal class PromoEventsAnalystFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>,
  private val analystProvider: Provider<Analyst>
) : Factory<AnalyticsLogger> {
  override fun get(): AnalyticsLogger {
    val application = applicationProvider.get()
    // The Analyst is requested immediately, not through a Lazy, so this logger cannot be created
    // until the Analyst provider returns.
    val analyst = analystProvider.get()
    return Preconditions.checkNotNull(
      NotificationStatusTracker(application, analyst),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
