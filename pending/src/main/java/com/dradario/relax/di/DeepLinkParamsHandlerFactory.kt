/*
 * Supplies the EntityStore as a ReferrerAnalytics holding a Lazy Analyst.
 */
package com.dradario.relax.di

import com.dradario.relax.analytics.EntityStore
import com.dradario.relax.analytics.ReferrerAnalytics
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst

internal class DeepLinkParamsHandlerFactory(
  private val module: RepositoryModule,
  private val analystProvider: Provider<Analyst>
) : Factory<EntityStore> {
  override fun get(): EntityStore {
    // DoubleCheck.lazy resolves the Analyst only on first use and caches it, which lets this store
    // be built inside AnalyticsFactory before that Analyst exists.
    val analyst = DoubleCheck.lazy(analystProvider)
    return Preconditions.checkNotNull(
        ReferrerAnalytics(analyst),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
