/*
 * Dagger factory for the purchase-price use case, wired through ServiceModule rather than
 * OnboardingModule. Each get() builds a new instance from a PromoLoader and a BillingManager taken
 * from their providers, with the same checkNotNull guard as the other factories.
 */
package com.dradario.relax.di.modules2

import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.BillingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PurchasePriceUseCaseFactory(
        private val module: ServiceModule,
        private val featureProvider: Provider<PromoLoader>,
        private val purchaser: Provider<BillingManager>
) : Factory<GetPurchasePriceUseCase> {
    override fun get(): GetPurchasePriceUseCase = Preconditions.checkNotNull(
            GetPurchasePriceUseCase(featureProvider.get(), purchaser.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    )

}
