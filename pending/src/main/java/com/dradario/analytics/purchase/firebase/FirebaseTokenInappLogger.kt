/*
 * Wraps another PurchaseEventLogger and passes every call through unchanged, except restored
 * purchases, which also carry the device's Firebase instance token once it is known. The token is
 * requested asynchronously at construction, so restores logged before the success listener runs go
 * out without it.
 */
package com.dradario.analytics.purchase.firebase

import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.analytics.PurchaseEventLogger
import com.google.firebase.iid.FirebaseInstanceId

class FirebaseTokenInappLogger(
    baseInappPurchaseLogger: PurchaseEventLogger
) : PurchaseEventLogger {
    private val delegate: PurchaseEventLogger = baseInappPurchaseLogger

    /**
     * Stays null until the token request succeeds.
     */
    private var firebaseToken: String? = null

    init {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            firebaseToken = it.token
        }
    }

    override fun logPurchase(iaProduct: IaProduct, source: String, failReason: String, map: Map<String, String>?) {
        delegate.logPurchase(iaProduct, source, failReason, map)
    }

    override fun logPurchaseStarted(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        delegate.logPurchaseStarted(iaProduct, source, map)
    }

    override fun reset() {
        delegate.reset()
    }

    override fun logPurchaseFailed(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        delegate.logPurchaseFailed(iaProduct, source, map)
    }

    override fun logPurchaseCancelled(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        delegate.logPurchaseCancelled(iaProduct, source, map)
    }

    override fun logPurchaseRestored(iaProduct: IaProduct, source: String, map: Map<String, String>?) {
        // The elvis branch runs only when the token is null, because let returns the delegate's
        // non-null Unit result.
        firebaseToken?.let {
            val tokenMap = mapOf("firebase_device_token" to it)
            // The token entry is added last, so it overrides any caller key of the same name, and
            // a null map yields just the token.
            val newMap: Map<String, String> = if (map == null) tokenMap else (map + tokenMap)
            delegate.logPurchaseRestored(iaProduct, source, newMap)
        } ?: delegate.logPurchaseRestored(iaProduct, source, map)
    }
}
