/*
 * Builds event parameter maps for a purchase, each computed once on first access.
 */
package com.dradario.analytics.purchase

internal data class PurchaseEvent(val product: PurchaseProduct, val source: String, val extraParams: Map<String, String>?) {
    /**
     * order_id and purchase_token are added after the extras, so they override extras with those
     * keys.
     */
    val paramsWithPayment by lazy { paramsWithoutPayment + mapOf("order_id" to product.orderId, "purchase_token" to product.purchaseToken) }
    val paramsWithoutPayment by lazy {
        mutableMapOf(
                "price" to product.price.toString(),
                "currency" to product.currency,
                "screen_name" to source,
                "product_id" to product.sku
        ).apply {
            // Subscriptions get a trial flag and in-app products a quantity, never both. Extras
            // are merged last and can replace any base key.
            if (product.subscription) put("trial", product.trial.toString()) else put("quantity", product.quantity.toString())
            extraParams?.also { putAll(it) }
        }
    }
}
