/*
 * Creates the GameAnalyticsTracker for the calming water game, fixing its id to the calming water
 * PlayItem. CalmingWaterViewModelFactory takes this type through its analytics provider.
 */
package com.dradario.relax.playfeature.di

import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayAnalyticsFactory(
    private val module: CalmingWaterModule,
    private val analystProvider: Provider<Analyst>,
    private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<GameAnalyticsTracker> {
    override fun get(): GameAnalyticsTracker {
        // The analyst and activity watcher are resolved first, in that order. Only then is the
        // tracker constructed.
        val analyst = analystProvider.get()
        val zenActivityWatcher = zenActivityWatcherProvider.get()
        return Preconditions.checkNotNull(
            GameAnalyticsTracker(analyst, PlayItem.CALMING_WATER.id, zenActivityWatcher),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
