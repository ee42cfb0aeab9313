/*
 * Turns a feature key into a price string. The key selects one of three PurchaseFeature classes,
 * and PromoLoader loads that feature using the key and the class. The loaded feature's SKU is then
 * priced through BillingManager, with the feature's default price as the fallback.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.domain.features.PremiumScreenFeature
import com.dradario.relax.common.domain.features.SubscriptionFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.core.billing.PurchaseFeature
import javax.inject.Inject

class GetPurchasePriceUseCase @Inject constructor(
        private val featureProvider: PromoLoader,
        private val purchaser: BillingManager
) : AsyncUseCase<String, String>() {

    /**
     * Each key is the exact string that run expects as its param.
     */
    enum class FeaturesType(val key: String) {

        SUBSCRIPTION("subscription_feature"),
        OB_WITH_CHECKBOX("onboarding_with_checkbox"),
        PREMIUM_SCREEN("premium_screen_promo_feature");

        companion object

    }

    override suspend fun run(param: String): Result.Success<String> {
        // first throws NoSuchElementException when no key equals param, so an unknown key fails
        // the call instead of yielding a price.
        val feature: PurchaseFeature = FeaturesType.values()
                .first { it.key == param }
                .let {
                    when (it) {
                        FeaturesType.SUBSCRIPTION -> SubscriptionFeature()
                        FeaturesType.OB_WITH_CHECKBOX -> OnboardingWithCheckboxFeature()
                        FeaturesType.PREMIUM_SCREEN -> PremiumScreenFeature()
                    }
                }.let { featureProvider.loadPromo(param, it.javaClass) }
        val sku = feature.purchaseSku
        val defaultPrice = feature.defaultPrice
        return Result.Success(purchaser.getPrice(sku).let {
            // A null, empty or whitespace-only price such as "  " falls back to defaultPrice; any
            // other value is returned unchanged.
            it.takeUnless { it.isNullOrBlank() } ?: defaultPrice
        })
    }

}
