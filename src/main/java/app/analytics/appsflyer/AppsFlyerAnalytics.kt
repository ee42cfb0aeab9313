/*
 * Forwards a limited set of events to AppsFlyer. Init starts the shared library instance with the
 * params' id and listener and enables device tracking; for non-debuggable builds it also attaches
 * the app's version code as extra data. A logged event is sent if the built-in allowlist or the
 * additional filter accepts it. After construction, setDebug only switches local Logcat output,
 * and setTracking toggles device tracking.
 */
package app.analytics.appsflyer

import analytics.core.AbstractAnalyst
import analytics.core.EventFilter
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.analytics.events.EventNames
import com.PinkiePie
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference

class AppsFlyerAnalytics(
    application: Application,
    appsFlyerAnalystParams: AppsFlyerAnalystParams,
    debug: Boolean
) : AbstractAnalyst(), EventFilter {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    private val applicationRef: WeakReference<Application> = WeakReference(application)
    private var loggingEnabled = false
    private val conversionEvents = arrayOf("day_1_session", "subs_purchase_completed", "inapp_purchase_completed")
    private val eventFilter: EventFilter

    init {
        appsFlyerLib.init(
            appsFlyerAnalystParams.id,
            appsFlyerAnalystParams.conversionListener,
            application
        )
        eventFilter = appsFlyerAnalystParams.additionalEventFilter
        appsFlyerLib.setDeviceTrackingDisabled(false)
        PinkiePie.DianePie()

        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // Android P deprecated the int versionCode in favour of longVersionCode, so older devices
        // read the int field.
        val versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            packageInfo.versionCode
        } else {
            packageInfo.longVersionCode
        }

        // The infix `and` binds tighter than `==`, so this tests whether the debuggable bit is
        // clear.
        if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
            appsFlyerLib.setAdditionalData(hashMapOf("bi_build_number" to versionCode))
        }
    }

    override fun setDebug(loggingEnabled: Boolean) {
        this.loggingEnabled = loggingEnabled
    }

    override fun setTracking(enabled: Boolean) {
        appsFlyerLib.setDeviceTrackingDisabled(!enabled)
    }

    override fun logEvent(event: String, params: Map<String, String>) {

        // Either check is enough, so with a filter that rejects everything only the built-in
        // allowlist remains; for example, day_1_session is still sent.
        if (isEventAllowed(event, params) || eventFilter.isEventAllowed(event, params)) {
            applicationRef.get()?.let {
                appsFlyerLib.trackEvent(it, event, params)
            }
            if (loggingEnabled) {
                Log.d(TAG, "log event: with name $event, and params $params")
            }
        }
    }

    override fun logEvent(event: String) { logEvent(event, HashMap()) }

    @Suppress("UNUSED_PARAMETER")
    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean {
        // Params are ignored: the name must be a listed conversion event or pass
        // EventNames.isAdPerformedInter or isSessionStart.
        return eventName in conversionEvents || EventNames.isAdPerformedInter(eventName) || EventNames.isSessionStart(eventName)
    }

    companion object {
        private const val TAG = "AppsFlyerAnalyst"
    }
}
