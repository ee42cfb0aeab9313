/*
 * Creates the GameAnalyticsTracker fixed to the ink-and-smoke PlayItem id. It follows the same
 * pattern as the bubble wrap and calming water analytics factories, with only the module type and
 * id changed.
 */
package com.dradario.relax.playfeature.di

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StartGameAnalyticsFactory(
  private val module: InkAndSmokeModule,
  private val analystProvider: Provider<Analyst>,
  private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<GameAnalyticsTracker> {
  override fun get(): GameAnalyticsTracker {
    // The analyst provider is queried before the activity watcher provider. Both are resolved
    // before the tracker is built.
    val analyst = analystProvider.get()
    val zenActivityWatcher = zenActivityWatcherProvider.get()
    return Preconditions.checkNotNull(
        GameAnalyticsTracker(analyst, PlayItem.INK_AND_SMOKE.id, zenActivityWatcher),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
