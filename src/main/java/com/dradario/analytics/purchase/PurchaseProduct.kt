/*
 * Holds the purchase details that become event parameters. The JvmName annotations give Java
 * callers isSubscription() and hasTrial() as getter names.
 */
package com.dradario.analytics.purchase

class PurchaseProduct(val sku: String,
                      @get:JvmName("isSubscription") val subscription: Boolean,
                      @get:JvmName("hasTrial") val trial: Boolean,
                      val price: Float,
                      val currency: String,
                      val orderId: String,
                      val purchaseToken: String,
                      val legalityState: PurchaseEventLegalityState,
                      val quantity: Int)
