/*
 * Converts a billing-library IaProduct into the analytics PurchaseProduct, copying its fields and
 * translating the legality value one to one.
 */
package com.dradario.analytics.purchase.inapp

import com.dradario.analytics.purchase.PurchaseEventLegalityState
import com.dradario.analytics.purchase.PurchaseProduct
import com.dradario.inapplibrary.IaProduct

fun IaProduct.mapToPurchaseAnalystProduct(): PurchaseProduct {
    val currency = this.currency
    val isSubscription = this.productType == IaProduct.ProductType.SUBSCRIPTION
    // The trial flag comes from hasPeriod() alone, independent of productType.
    val isTrial = this.hasPeriod()
    val orderId = this.orderId
    val purchaseToken = this.purchaseToken
    // With no else branch, this when fails to compile when a new LegalityState constant is added,
    // until that constant is mapped.
    val legalityState = when (this.legalityState) {
        IaProduct.LegalityState.LEGAL -> PurchaseEventLegalityState.LEGAL
        IaProduct.LegalityState.FAKE -> PurchaseEventLegalityState.FAKE
        IaProduct.LegalityState.NOT_DETECTED -> PurchaseEventLegalityState.NOT_DETECTED
    }
    val priceValue = this.priceValue
    val sku = this.sku

    // The arguments are positional, so their order must match the PurchaseProduct constructor; the
    // last one is always 1.
    return PurchaseProduct(
        currency,
        isSubscription,
        isTrial,
        priceValue,
        sku,
        orderId,
        purchaseToken,
        legalityState,
        1
    )
}
