/*
 * Billing feature settings for the first onboarding screen, with a purchase id and a button style
 * each tagged with a PromoProperty key.
 */
package com.dradario.relax.onboarding.domain.features

import com.dradario.custompromos.annotations.PromoProperty
import com.dradario.custompromos.annotations.PromoStyle
import com.dradario.relax.core.billing.BillingFeature

class OnboardingFeature1 : BillingFeature {

    @PromoProperty("iap")
    override var purchaseId: String = "premium_annual"

    @PromoProperty("x_button_style")
    @PromoStyle
    var buttonStyle: ButtonStyle

    override val key: String = "onboarding_1"

    init {
        // The property has no initializer, so style B is set here as its starting value.
        buttonStyle = ButtonStyle.B
    }

    enum class ButtonStyle {
        A,
        B
    }
}
