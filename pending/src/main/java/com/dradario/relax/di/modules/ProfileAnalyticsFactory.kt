/*
 * Builds StatsContract.ProfileAnalytics on each get() call by passing the Analyst from its
 * provider to CoroutinesModule.provideProfileAnalytics.
 */
package com.dradario.relax.di.modules

import analytics.core.Analyst
import com.dradario.relax.profilefeature.presentation.StatsContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileAnalyticsFactory(
  private val module: CoroutinesModule,
  private val analystProvider: Provider<Analyst>
) : Factory<StatsContract.ProfileAnalytics> {
  override fun get(): StatsContract.ProfileAnalytics {
    // checkNotNull turns a null module result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideProfileAnalytics(analystProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
