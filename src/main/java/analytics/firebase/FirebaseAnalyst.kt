/*
 * Forwards events to FirebaseAnalytics and records the personalized-ads choice as the user
 * property allow_personalized_ads.
 */
package analytics.firebase

import android.app.Application
import android.os.Bundle
import analytics.core.AbstractAnalyst
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyst(
        app: Application,
        isPersonalizedAdsEnabled: Boolean
) : AbstractAnalyst() {

    override fun setDebug(enabled: Boolean) {
        // No-op
    }

    private val analytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(app)

    /**
     * An empty map still sends an empty Bundle, unlike the one-argument overload, which passes
     * null.
     */
    override fun logEvent(event: String, params: Map<String, String>) {
        val bundle = Bundle()
        for (entry in params.entries) {
            bundle.putString(entry.key, entry.value)
        }

        analytics.logEvent(event, bundle)
    }

    override fun logEvent(event: String) = analytics.logEvent(event, null)

    override fun setTracking(enabled: Boolean) {
        analytics.setUserProperty("allow_personalized_ads", if (enabled) "true" else "false")
    }

    /**
     * This block must stay below the analytics initializer, because Kotlin runs initializers and
     * init blocks in textual order and setTracking reads analytics.
     */
    init {
        setTracking(isPersonalizedAdsEnabled)
    }
}
