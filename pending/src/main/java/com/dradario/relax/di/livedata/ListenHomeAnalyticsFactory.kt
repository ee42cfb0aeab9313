/*
 * Each get() call takes an Analyst from its provider and passes it to
 * LiveDataModule.provideListenHomeAnalytics to build a ListenTabAnalytics.
 */
package com.dradario.relax.di.livedata

import analytics.core.api.Analyst
import com.dradario.relax.listenfeature.presentation.analytics.ListenTabAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ListenHomeAnalyticsFactory(
    private val module: LiveDataModule,
    private val analystProvider: Provider<Analyst>
) : Factory<ListenTabAnalytics> {

    override fun get(): ListenTabAnalytics {
        val analyst = analystProvider.get()
        // A null from the module throws here instead of being returned.
        return Preconditions.checkNotNull(
            module.provideListenHomeAnalytics(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
