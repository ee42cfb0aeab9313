/*
 * Fetches a boolean flag from Firebase Remote Config and reports it to Firebase Analytics as a
 * predicted_payer event. The constructor sets a zero minimum fetch interval. checkWillPay then
 * fetches and activates asynchronously and reads the will_pay key when that finishes. Logging
 * stays silent until setLogger is called.
 */
package app.prediction

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class PredictionManager(application: Application) {
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private var logger: PredictionLogger? = null

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun checkWillPay() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val keys = remoteConfig.getKeysByPrefix(KET_WILL_PAY)
                // The prefix lookup also returns longer keys such as will_pay_x, so the exact key
                // is checked before getBoolean reads it.
                if (!keys.contains(KET_WILL_PAY)) {
                    logger?.logError(LOG_TAG, IllegalArgumentException("Not found $KET_WILL_PAY key in remote config"))
                    return@addOnCompleteListener
                }
                val willPayPrediction = remoteConfig.getBoolean(KET_WILL_PAY)
                logger?.logDebug(LOG_TAG, "willPayPrediction - $willPayPrediction")

                // The flag is sent as the string "true" or "false".
                val params = Bundle().apply { putString("will_pay", "$willPayPrediction") }

                analytics.logEvent("predicted_payer", params)

            } else {
                logger?.logError(LOG_TAG, it.exception)
            }
        }
    }

    fun setLogger(logger: PredictionLogger) {
        this.logger = logger
    }

    private companion object {
        private const val LOG_TAG = "FirebasePredictionManager"
        private const val KET_WILL_PAY = "will_pay"
    }
}
