/*
 * Handles the billing client's consume response for one purchase in the same way acknowledgement
 * is handled: it logs through the manager, then calls exactly one of the two callbacks.
 */
package app.inapp.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

internal class ConsumeListener(
    private val manager: BillingManager,
    private val sku: String,
    private val purchase: Purchase,
    private val onSuccess: (Purchase) -> Unit,
    private val onError: (Purchase, String, Int?, String) -> Unit
) : ConsumeResponseListener {

    // response code 0 means the request succeeded
    override fun onConsumeResponse(billingResult: BillingResult, token: String) {
        if (billingResult.responseCode != 0) {
            manager.logger.logDebug("BillingManager", "$sku response is ${billingResult.debugMessage}")
            onError(purchase, sku, billingResult.responseCode, billingResult.debugMessage)
        } else {
            manager.logger.logDebug("BillingManager", "$sku success: $purchase")
            onSuccess(purchase)
        }
    }
}
