package app.billing

import app.inapp.billing.BillingManager

// Invokes the callback once both the in-app and the subscription queries have finished.
class BillingSyncTracker(private val billingManager: BillingManager) {
    private var inAppLoaded = false
    private var subsLoaded = false

    fun sync(onFinished: () -> Unit) {
        billingManager.queryInventory("inapp") {
            inAppLoaded = true
            if (inAppLoaded && subsLoaded) onFinished()
        }
        billingManager.queryInventory("subs") {
            subsLoaded = true
            if (inAppLoaded && subsLoaded) onFinished()
        }
    }
}
