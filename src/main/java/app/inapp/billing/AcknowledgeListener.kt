/*
 * Handles the billing client's acknowledge response for one purchase. It logs the outcome through
 * the manager's logger and then passes the purchase to either the success callback or the error
 * callback given at construction.
 */
package app.inapp.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseResponseListener

internal class AcknowledgeListener constructor(
    private val manager: BillingManager,
    private val sku: String,
    private val purchase: Purchase,
    private val onSuccess: (Purchase) -> Unit,
    private val onError: (Purchase, String, Int?, String) -> Unit
) : AcknowledgePurchaseResponseListener {

    // response code 0 means the request succeeded
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode != 0) {
            manager.logger.logDebug("BillingManager", "$sku response is ${billingResult.debugMessage}")
            // The error callback receives the purchase, its SKU, the nonzero response code and the
            // client's debug message, in that order.
            onError(purchase, sku, billingResult.responseCode, billingResult.debugMessage)
        } else {
            manager.logger.logDebug("BillingManager", "$sku success: $purchase")
            onSuccess(purchase)
        }
    }
}
