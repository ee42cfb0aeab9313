/*
 * Supplies the PromoLoader as a FeatureRepository that reaches ConfigHelper through a Lazy.
 */
package com.dradario.relax.di

import com.dradario.custompromos.config.ConfigHelper
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.billing.sync.FeatureRepository
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class ConfigHelperFactory(
  private val module: NetworkModule,
  private val configHelperProvider: Provider<ConfigHelper>
) : Factory<PromoLoader> {
  override fun get(): PromoLoader {
    // The ConfigHelper provider runs only when the repository first uses it, and that instance is
    // kept. Each get() makes a fresh Lazy.
    val configHelperLazyProvider = DoubleCheck.lazy(configHelperProvider)
    return Preconditions.checkNotNull(
        FeatureRepository(configHelperLazyProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
