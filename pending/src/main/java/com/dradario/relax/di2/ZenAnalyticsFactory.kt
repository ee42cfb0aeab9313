/*
 * Supplies a FlowerEventTracker wrapping the injected Analyst.
 */
package com.dradario.relax.di2

import analytics.core.Analyst
import com.dradario.relax.zenactivity.analytics.FlowerEventTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ZenAnalyticsFactory(
    private val module: NavigationModule,
    private val analystProvider: Provider<Analyst>
  ) : Factory<Any> {
  /**
   * Analyst is also what AnalyticsPresenterFactory passes to SongPlaybackTracker; whether both
   * trackers hold one Analyst depends on its provider.
   */
  public override fun `get`(): FlowerEventTracker =
      Preconditions.checkNotNull(FlowerEventTracker(analystProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
