/*
 * Creates the GameAnalyticsTracker for the bubble wrap game, so its events carry the bubble wrap
 * entry's id. It uses the same pattern as PlayAnalyticsFactory and StartGameAnalyticsFactory,
 * which differ only in module type and PlayItem id.
 */
package com.dradario.relax.playfeature.di

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeatureAnalyticsFactory(
  private val module: BubbleWrapModule,
  private val analystProvider: Provider<Analyst>,
  private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<GameAnalyticsTracker> {
  override fun get(): GameAnalyticsTracker {
    // The analyst is fetched before the activity watcher. Both are fetched before the tracker is
    // built, so a failing provider stops construction before any tracker exists.
    val analyst = analystProvider.get()
    val zenActivityWatcher = zenActivityWatcherProvider.get()
    return Preconditions.checkNotNull(
        GameAnalyticsTracker(analyst, PlayItem.BUBBLE_WRAP.id, zenActivityWatcher),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
