/*
 * Adapts the billing library's PurchaseEventLogger callbacks to a PurchaseListener. Each product
 * callback first converts the IaProduct with mapToPurchaseAnalystProduct, then calls one track
 * method on the listener with the same source and extra map. reset maps to start on the listener,
 * and only logPurchase passes its failReason on.
 */
package com.dradario.analytics.purchase.inapp

import com.dradario.analytics.purchase.PurchaseListener
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analytics.PurchaseEventLogger

class PurchaseAnalystInappLogger(
    private val purchaseAnalyst: PurchaseListener
) : PurchaseEventLogger {
    /**
     * Each call builds a fresh PurchaseProduct, and nothing is cached between callbacks.
     */
    override fun logPurchase(iaProduct: IaProduct, source: String, failReason: String, map: Map<String, String>?) {
        val purchaseAnalystProduct = iaProduct.mapToPurchaseAnalystProduct()
        purchaseAnalyst.trackPurchaseWithPrice(purchaseAnalystProduct, source, failReason, map)
    }

    override fun logPurchaseStarted(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        val purchaseAnalystProduct = iaProduct.mapToPurchaseAnalystProduct()
        purchaseAnalyst.trackPurchase(purchaseAnalystProduct, source, map)
    }

    /**
     * Resetting restarts the listener rather than clearing any state held here.
     */
    override fun reset() {
        purchaseAnalyst.start()
    }

    override fun logPurchaseFailed(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        val purchaseAnalystProduct = iaProduct.mapToPurchaseAnalystProduct()
        purchaseAnalyst.trackRestore(purchaseAnalystProduct, source, map)
    }

    override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        val purchaseAnalystProduct = iaProduct.mapToPurchaseAnalystProduct()
        purchaseAnalyst.trackFailure(purchaseAnalystProduct, source, map)
    }

    override fun logPurchaseRestored(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        val purchaseAnalystProduct = iaProduct.mapToPurchaseAnalystProduct()
        purchaseAnalyst.trackSubscription(purchaseAnalystProduct, source, map)
    }
}
