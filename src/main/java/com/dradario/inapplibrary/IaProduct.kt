package com.dradario.inapplibrary

/**
 * A store product by its sku (kept as `currency`), with what the store last reported of its
 * purchase.
 */
class IaProduct @JvmOverloads constructor(
    sku: String,
    type: ProductType = ProductType.NON_CONSUMABLE
) {
    val currency: String = sku
    val productType: ProductType = type

    var valid: Boolean = false
    val isValid: Boolean get() = valid

    /** The store writes the purchase's order id here. */
    var price: String? = null
    val orderId: String get() = price.orEmpty()

    var purchaseToken: String = ""

    /** The price's currency code and amount, and the trial period in milliseconds. */
    var sku: String = ""
    var priceValue: Float = 0f
    var period: Long = 0

    fun hasPeriod(): Boolean = period > 0

    var legalityState: LegalityState = LegalityState.NOT_DETECTED

    val isConsumable: Boolean get() = productType == ProductType.CONSUMABLE

    enum class ProductType(val type: String) {
        CONSUMABLE("consumable"),
        NON_CONSUMABLE("nonconsumable"),
        SUBSCRIPTION("subscription")
    }

    enum class LegalityState { LEGAL, FAKE, NOT_DETECTED }

    override fun toString(): String = "IaProduct($currency, $productType, valid=$valid)"
}
