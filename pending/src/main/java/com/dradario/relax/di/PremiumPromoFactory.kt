/*
 * Supplies the FeatureToggle as a PremiumPromoCondition built from the billing manager and the
 * premium-status use case.
 */
package com.dradario.relax.di

import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.billing.sync.PremiumPromoCondition
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class PremiumPromoFactory(
  private val module: ManagerModule,
  private val purchaserProvider: Provider<BillingManager>,
  private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>
) : Factory<FeatureToggle> {
  override fun get(): FeatureToggle {
    // Both dependencies are resolved eagerly on each get(), unlike the Lazy-based factories, so
    // each call builds a new condition from whatever the providers return.
    val purchaser = purchaserProvider.get()
    val isPremiumUseCase = isPremiumUseCaseProvider.get()
    return Preconditions.checkNotNull(
        PremiumPromoCondition(purchaser, isPremiumUseCase),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
