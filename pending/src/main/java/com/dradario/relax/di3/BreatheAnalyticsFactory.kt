/*
 * Builds a BreatheAnalytics on each get() call by taking an Analyst and a ZenActivityView from
 * their providers and passing both to its constructor.
 */
package com.dradario.relax.di3

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.meditatefeature.presentation.breathe.analytics.BreatheAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BreatheAnalyticsFactory(
  private val module: DataModule,
  private val analystProvider: Provider<Analyst>,
  private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<BreatheAnalytics> {
  /**
   * The providers are asked on every call, so whether instances are shared depends on how each
   * provider is scoped.
   */
  override fun get(): BreatheAnalytics {
    val analyst = analystProvider.get()
    val zenActivityWatcher = zenActivityWatcherProvider.get()
    return Preconditions.checkNotNull(BreatheAnalytics(analyst, zenActivityWatcher), "Cannot " +
      "return null from a non-@Nullable @Provides method")
  }
}
