/*
 * Dagger factory that builds the onboarding promo ViewModel. On every get() it resolves six
 * dependencies from their providers and passes them straight to the constructor, in the order the
 * fields are declared. The result goes through checkNotNull, so a null would throw with the given
 * message instead of reaching the caller.
 */
package com.dradario.relax.di.modules2

import androidx.lifecycle.ViewModel
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The module field is held but not read by get(). Only the six providers feed the ViewModel.
 */
class PromoViewModelFactory(
        private val module: ServiceModule,
        private val purchaseItemUseCase: Provider<PurchaseProductUseCase>,
        private val featureProvider: Provider<PromoLoader>,
        private val purchaseAnalyst: Provider<PurchaseListener>,
        private val flowControllersManager: Provider<AnalyticsSink>,
        private val vibrationService: Provider<VibrationService>,
        private val getPurchasePriceUseCase: Provider<GetPurchasePriceUseCase>
) : Factory<ViewModel> {
    /**
     * Arguments are evaluated left to right, so providers are invoked in declaration order, and
     * each call yields a new ViewModel instance.
     */
    override fun get(): ViewModel = Preconditions.checkNotNull(
            OnboardingPromoViewModel(
                    purchaseItemUseCase.get(),
                    featureProvider.get(),
                    purchaseAnalyst.get(),
                    flowControllersManager.get(),
                    vibrationService.get(),
                    getPurchasePriceUseCase.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )

}
