/*
 * Binds AnalyticsHelper to a new ZenFavoritesAnalyticsHelper wrapping the Analyst from its
 * provider; FavoriteStatusDelegateFactory requests an AnalyticsHelper, which this binding can
 * satisfy.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.presentation.delegates.favorites.ZenFavoritesAnalyticsHelper
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenFavoritesAnalyticsHelperFactory(
    private val activityModule: AudioModule2,
    private val analystProvider: Provider<Analyst>
) : Factory<AnalyticsHelper> {
    /**
     * The Analyst is resolved on every call rather than captured when the factory is created.
     */
    override fun get(): AnalyticsHelper =
            Preconditions.checkNotNull(ZenFavoritesAnalyticsHelper(analystProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
                                                                                          "Cannot return null from a non-@Nullable @Provides method")
}
