/*
 * Forwards events to the Facebook SDK's AppEventsLogger, turning each string map into a Bundle.
 * The constructor initializes the SDK and activates the app only when the SDK is not yet
 * initialized. It then creates the logger and applies the personalized-ads choice through
 * setTracking.
 */
package analytics.facebook

import android.app.Application
import androidx.core.os.bundleOf
import analytics.core.AbstractAnalyst
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger

class FacebookAnalyst(context: Application, isPersonalizedAdsEnabled: Boolean) : AbstractAnalyst() {

    override fun setDebug(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        } else {
            FacebookSdk.setIsDebugEnabled(false)
        }
    }

    /**
     * Assigned only in the init block at the end of the class, before any logEvent call can reach
     * it.
     */
    val logger: AppEventsLogger

    /**
     * When enabled, this turns on automatic event logging and clears the data processing options
     * with an empty array. When disabled, it turns automatic logging off and passes the "LDU"
     * option.
     */
    override fun setTracking(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        if (enabled){
            FacebookSdk.setDataProcessingOptions(emptyArray())
        }else {
            val options = arrayOf("LDU")
            val country: Int = 0
            val state: Int = 0
            FacebookSdk.setDataProcessingOptions(options, country, state)
        }
    }

    override fun logEvent(event: String, params: Map<String, String>) =
        logger.logEvent(event, bundleOf(*params.toList().toTypedArray()))

    override fun logEvent(event: String) =
        logger.logEvent(event)

    init {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(context)
            AppEventsLogger.activateApp(context)
        }

        logger = AppEventsLogger.newLogger(context)
        setTracking(isPersonalizedAdsEnabled)
    }
}
