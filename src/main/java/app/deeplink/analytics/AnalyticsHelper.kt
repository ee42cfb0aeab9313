/*
 * Sends one analytics event per deep link, named by whether it activated premium, with the
 * contained and universal links as its parameters.
 */
package app.deeplink.analytics

import app.analytics.logger.AnalyticsSink

class AnalyticsHelper(private val logger: AnalyticsSink) {

    fun logActivation(activated: Boolean, params: Params) {
        val activationType = if (activated) "pro_subscription_link_activated" else "firebase_dynamic_link_not_recognized"
        logger.logEvent(
            activationType,
            mapOf(
                "contained_link" to params.containedLink,
                "universal_link" to params.universalLink
            )
        )
    }

    class Params(val universalLink: String, val containedLink: String)
}
