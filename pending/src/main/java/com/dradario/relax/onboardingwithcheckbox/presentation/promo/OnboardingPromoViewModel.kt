/*
 * Configures the shared purchase flow for the subscription promo. SubscriptionFeature is the
 * product bought, and "premium_promo" is reported as the source. A buy click adds a vibration
 * after the base handling. Restoring purchases also fetches the subscription price into
 * messageLiveData for the fragment. A successful purchase tracks a screen and then leaves through
 * onBackPressed, which tracks an event as well.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.promo

import androidx.lifecycle.viewModelScope
import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.relax.common.domain.features.SubscriptionFeature
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.purchase.BasePurchaseViewModel
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.util.extensions.callWithDefaultDelay

class OnboardingPromoViewModel(
    purchaseItemUseCase: PurchaseProductUseCase,
    featureProvider: PromoLoader,
    purchaseAnalyst: PurchaseListener,
    private val flowControllersManager: AnalyticsSink,
    private val vibrationService: VibrationService,
    private val getPriceUseCase: GetPurchasePriceUseCase
) : BasePurchaseViewModel(purchaseAnalyst, purchaseItemUseCase, featureProvider) {

    private val promoKey = "premium_promo"

    /**
     * One instance is both the purchased feature and the key for the price lookup, so both refer
     * to the same product.
     */
    private val subscriptionFeature = SubscriptionFeature()
    override val purchaseFeature: PurchaseFeature
        get() = subscriptionFeature

    override val source: String
        get() = promoKey

    override fun onBuyButtonClick() {
        super.onBuyButtonClick()
        vibrationService.callWithDefaultDelay()
    }

    override fun restorePurchases() {
        super.restorePurchases()
        getPriceUseCase.execute(viewModelScope, subscriptionFeature.key) {
            messageLiveData.value = it
        }
    }

    /**
     * Calls this class's onBackPressed, so a successful purchase tracks both a screen and an event
     * named "subtitle_promo"-style "subscription_promo".
     */
    override fun onPurchaseSuccess() {
        flowControllersManager.trackScreen("subscription_promo")
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        flowControllersManager.trackEvent("subscription_promo")
    }
}
