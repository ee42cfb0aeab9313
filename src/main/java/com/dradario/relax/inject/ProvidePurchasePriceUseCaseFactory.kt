package com.dradario.relax.inject

import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.BillingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Combines a PromoLoader and a BillingManager into the price use case; each get() builds anew.
 */
class ProvidePurchasePriceUseCaseFactory(
    private val module: AppModule,
    private val featureProvider: Provider<PromoLoader>,
    private val purchaserProvider: Provider<BillingManager>
) : Factory<GetPurchasePriceUseCase> {
    /**
     * The argument order must match the module method's parameters: loader first, then billing
     * manager.
     */
    override fun get(): GetPurchasePriceUseCase =
        Preconditions.checkNotNull(
            module.providePurchasePriceUseCase(
                featureProvider.get(),
                purchaserProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
