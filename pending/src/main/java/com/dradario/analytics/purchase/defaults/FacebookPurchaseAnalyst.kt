/*
 * Forwards purchase logging to a FacebookAnalyst, but only for trial purchases, which become a
 * default-amount purchase log plus add-to-cart and start-trial events.
 */
package com.dradario.analytics.purchase.defaults

import android.util.Log
import bolts.bundleOf
import analytics.facebook.FacebookAnalyst
import com.dradario.analytics.purchase.AbstractPurchaseLogger

class FacebookPurchaseAnalyst(private val analyst: FacebookAnalyst) : AbstractPurchaseLogger() {

    override fun setTestMode(enabled: Boolean) {
        analyst.setTestMode(enabled)
    }

    override fun setEnabled(enabled: Boolean) {
        // The parent's enabled state is updated before the analyst's own switch.
        super.setEnabled(enabled)
        analyst.setEnabled(enabled)
    }

    override fun trackEvent(event: String, params: Map<String, String>) {
        // The event name is ignored, and only the exact string "true" counts, so {"trial":"TRUE"}
        // or a missing key takes the skip branch.
        if (params["trial"] == true.toString()) {
            analyst.logger.logPurchase(defaultAmount, defaultCurrency, bundleOf(params))
            analyst.logEvent(EVENT_ADD_TO_CART, params)
            analyst.logEvent(EVENT_START_TRIAL, params)
        } else {
            if (isDebugLogging) Log.w("FacebookPurchaseAnalyst", "Trying to log non trial purchase $params, skipping it")
        }
    }

    companion object {
        const val EVENT_ADD_TO_CART = "fb_mobile_add_to_cart"

        const val EVENT_START_TRIAL = "StartTrial"
    }
}
