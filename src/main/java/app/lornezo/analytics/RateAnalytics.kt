/*
 * Maps rate-dialog callbacks to analytics events; a selected rating is sent as its string value.
 */
package app.lornezo.analytics

import analytics.core.Analyst
import com.dradario.lornezo.callback.LorneZoCallback

class RateAnalytics(
    private val analyst: Analyst
) : LorneZoCallback {

    override fun onRateClicked() {
        analyst.logEvent("custom_rate_dialog_impression")
    }

    override fun onRatingSelected(rating: Int) {
        analyst.logEventWithParams("custom_rate_dialog_click", mapOf("value" to rating.toString()))
    }

}
