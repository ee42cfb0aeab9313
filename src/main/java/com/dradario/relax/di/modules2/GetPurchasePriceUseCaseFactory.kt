/*
 * Dagger factory for the purchase-price use case, wired through OnboardingModule. On every get()
 * it builds a new use case from one PromoLoader and one BillingManager taken from their providers,
 * throwing via checkNotNull if the result were null.
 */
package com.dradario.relax.di.modules2

import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.BillingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GetPurchasePriceUseCaseFactory(
        private val module: OnboardingModule,
        private val featureProvider: Provider<PromoLoader>,
        private val purchaser: Provider<BillingManager>
) : Factory<GetPurchasePriceUseCase> {
    override fun get(): GetPurchasePriceUseCase = Preconditions.checkNotNull(
            GetPurchasePriceUseCase(featureProvider.get(), purchaser.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    )

}
