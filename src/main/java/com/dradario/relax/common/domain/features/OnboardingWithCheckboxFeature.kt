/*
 * Holds the onboarding offer's bubble and checkbox flags, product id, close-button style and
 * fallback price, reported under the key onboarding_with_checkbox.
 */
package com.dradario.relax.common.domain.features

import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField
import com.dradario.relax.core.billing.PurchaseFeature
import com.dradario.relax.util.extensions.emptyString

class OnboardingWithCheckboxFeature : PurchaseFeature {
    @KeepField
    @FieldAlias(value = "show_bubbles")
    var showBubbles: Boolean = false

    @KeepField
    @FieldAlias(value = "show_checkbox")
    var showCheckbox: Boolean = false

    override fun getKey(): String = FEATURE

    /**
     * Product id defaults to DEFAULT_IAP and is what purchaseSku returns.
     */
    @KeepField
    @FieldAlias(value = "iap")
    var iap: String = DEFAULT_IAP

    @KeepField
    @FieldAlias(value = "x_button_style")
    var xButtonStyle: ButtonStyle = ButtonStyle.B

    /**
     * Starts empty, so defaultPrice is empty until a price is assigned.
     */
    @KeepField
    @FieldAlias(value = "default_price")
    var price: String = String.emptyString()

    @KeepField
    @FieldAlias(value = "on_cancel_screen_enabled")
    var onCancelScreenEnabled: Boolean = true

    /**
     * defaultPrice and purchaseSku expose price and iap through the PurchaseFeature contract, so
     * an updated field shows on the next read.
     */
    override val defaultPrice: String
        get() = price
    override val purchaseSku: String
        get() = iap

    enum class ButtonStyle { A, B }
}

private const val FEATURE = "onboarding_with_checkbox"

private const val DEFAULT_IAP = "premium_annual"
