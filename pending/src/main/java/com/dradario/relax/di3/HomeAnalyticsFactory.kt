/*
 * Provides MeditateAnalytics by wrapping the Analyst from its provider in a new instance on each
 * get() call.
 */
package com.dradario.relax.di3

import analytics.core.Analyst
import com.dradario.relax.meditatefeature.presentation.home.MeditateAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class HomeAnalyticsFactory(
  private val module: ServiceModule,
  private val analystProvider: Provider<Analyst>
) : Factory<MeditateAnalytics> {
  /**
   * Only an Analyst is needed here, unlike BreatheAnalytics, which also takes a ZenActivityView.
   */
  override fun get(): MeditateAnalytics {
    val analyst = analystProvider.get()
    return Preconditions.checkNotNull(MeditateAnalytics(analyst), "Cannot return null from a " +
        "non-@Nullable @Provides method")
  }
}
