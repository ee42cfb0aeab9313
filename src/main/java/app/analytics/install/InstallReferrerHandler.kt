/*
 * Reports the Play Store install referrer for a BiInstallAsoEvent whose name is not yet marked as
 * sent. handleMatched opens an InstallReferrerClient connection; when setup succeeds,
 * buildReferrerMap turns the referrer details into a JSON string plus the AppsFlyer device UID.
 * That map is logged through the sink and the event name is marked as sent. Failures are only
 * written to Logcat, leaving the name unsent for a later attempt.
 */
package app.analytics.install

import android.content.Context
import android.os.DeadObjectException
import android.util.Log
import app.analytics.logger.AnalyticsSink
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import app.analytics.AnalyticsEvent
import org.json.JSONObject

class InstallReferrerHandler(
    private val context: Context,
    private val logger: AnalyticsSink
) : BiInstallStorage<BiInstallAsoEvent>(context) {

    override val filter: (AnalyticsEvent) -> Boolean = { it is BiInstallAsoEvent }

    /**
     * Produces two entries. store_ad_json holds the serialized JSON of the referrer URL, the click
     * and install-begin timestamps in seconds, and the instant-experience flag;
     * appsflyer_device_id holds the UID.
     */
    fun buildReferrerMap(referrerDetails: ReferrerDetails) =
        JSONObject().run {
            put(KEY_REFERRER_URL, referrerDetails.installReferrer)
            put(KEY_REFERRER_CLICK_TIME, referrerDetails.referrerClickTimestampSeconds)
            put(KEY_APP_INSTALL_TIME, referrerDetails.installBeginTimestampSeconds)
            put(KEY_INSTANT_EXPERIENCE_LAUNCHED, referrerDetails.googlePlayInstantParam)
            this
        }.let {
            mapOf(
                KEY_STORE_AD_JSON to it.toString(),
                AF_KEY to AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            )
        }

    override fun handleMatched(event: BiInstallAsoEvent) {
        if (!isEventSent(event.name)) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            // startConnection can throw SecurityException, which is caught below, so the event is
            // simply not sent this time.
            try {
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        // Only OK is handled; any other response code leaves the event unsent and
                        // the connection open.
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    // Marking happens only after logging, so a DeadObjectException
                                    // from reading the referrer skips both and the event is
                                    // retried later.
                                    val response = referrerClient.installReferrer
                                    logger.logEvent(event.name, buildReferrerMap(response))
                                    markEventSent(event.name)
                                } catch (e: DeadObjectException) {
                                    Log.e(TAG, "Can't get install referrer", e)
                                }
                                referrerClient.endConnection()
                            }
                        }
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        // do nothing
                    }
                })
            } catch (e: SecurityException) {
                Log.e(TAG, "Can't start install referrer's connection", e)
            }
        }
    }

    companion object {
        private const val TAG = "BiInstallAsoEventHandler"
        private const val KEY_REFERRER_URL = "referrer_url"
        private const val KEY_REFERRER_CLICK_TIME = "referrer_click_time"
        private const val KEY_APP_INSTALL_TIME = "app_install_time"
        private const val KEY_INSTANT_EXPERIENCE_LAUNCHED = "instant_experience_launched"
        private const val KEY_STORE_AD_JSON = "store_ad_json"
        private const val AF_KEY = "appsflyer_device_id"
    }
}
