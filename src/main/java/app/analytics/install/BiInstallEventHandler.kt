/*
 * Logs a BiInstallEvent whose name is not yet marked as sent, attaching the AppsFlyer device UID
 * and an ID delivered asynchronously by DradarioIdManager, then marks the name as sent.
 */
package app.analytics.install

import android.app.Application
import android.content.Context
import app.analytics.logger.AnalyticsSink
import com.appsflyer.AppsFlyerLib
import com.dradario.id.android.DradarioIdManager
import app.analytics.AnalyticsEvent

class BiInstallEventHandler(
    private val context: Context,
    private val logger: AnalyticsSink
) : BiInstallStorage<BiInstallEvent>(context) {

    override val filter: (AnalyticsEvent) -> Boolean = { it is BiInstallEvent }

    override fun handleMatched(event: BiInstallEvent) {
        if (!isEventSent(event.name)) {
            val afUUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            DradarioIdManager.initialize(context.applicationContext as Application)
            // The sent flag is set only inside this callback, so if the ID never arrives the event
            // stays unsent and a later matching event retries it.
            DradarioIdManager.requestId { id ->
                logger.logEvent(event.name,
                    mapOf(
                        AF_KEY to afUUID,
                        GI_KEY to id
                    )
                )
                markEventSent(event.name)
            }
        }

    }

    companion object {
        private const val AF_KEY = "appsflyer_device_id"
        private const val GI_KEY = "dradario_id"
    }
}
