/*
 * Supplies an AnalyticsAdapter holding a Lazy Analyst, so creating the adapter does not build the
 * Analyst. The provider runs on first use, and its result is reused.
 */
package com.dradario.relax.di

import com.dradario.relax.analytics.AnalyticsAdapter
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst

internal class LazyAnalystFactory(
  private val module: RepositoryModule,
  private val analystProvider: Provider<Analyst>
) : Factory<AnalyticsAdapter> {
  override fun get(): AnalyticsAdapter {
    val analyst = DoubleCheck.lazy(analystProvider)
    return Preconditions.checkNotNull(
        AnalyticsAdapter(analyst),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
