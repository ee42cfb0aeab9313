/*
 * Builds MeditationAnalytics from an Analyst and a ZenActivityView, fetched from their providers
 * and passed to the constructor in that order on each get() call.
 */
package com.dradario.relax.di3

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditationAnalyticsFactory(
  private val module: CoroutinesModule,
  private val analystProvider: Provider<Analyst>,
  private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<MeditationAnalytics> {
  /**
   * The same two dependency types also feed BreatheAnalytics.
   */
  override fun get(): MeditationAnalytics {
    val analyst = analystProvider.get()
    val zenActivityWatcher = zenActivityWatcherProvider.get()
    return Preconditions.checkNotNull(MeditationAnalytics(analyst, zenActivityWatcher), "Cannot " +
      "return null from a non-@Nullable @Provides method")
  }
}
