/*
 * Sends analytics events to Yandex AppMetrica. Construction registers lifecycle callbacks bound to
 * this instance and activates the SDK with a config built from the params' id. After that,
 * reportEvent forwards each event straight to the SDK.
 */
package app.analytics.appmetrica

import android.app.Application
import analytics.core.QueuedAnalyst
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.lang.ref.WeakReference

class YandexMetricaAnalytics(
        application: Application,
        appMetricaAnalystParams: AppMetricaAnalystParams
) : QueuedAnalyst() {

    private val applicationRef: WeakReference<Application> = WeakReference(application)
    private val configBuilder: YandexMetricaConfig.Builder =
            YandexMetricaConfig.newConfigBuilder(appMetricaAnalystParams.id)
    init {
        application.registerActivityLifecycleCallbacks(YandexMetricaLifecycleCallbacks(this))
        YandexMetrica.activate(application, configBuilder.build())
    }

    override fun setTracking(enabled: Boolean) { /* do nothing */ }

    override fun setDebug(enabled: Boolean) {
        // Reactivates the SDK from the same builder, adding logging only when enabled; if the
        // Application is no longer reachable, nothing is reactivated.
        val builder = if (enabled) configBuilder.withLogs() else configBuilder
        applicationRef.get()?.let { YandexMetrica.activate(it, builder.build()) }
    }

    fun reportEvent(event: String, params: Map<String, String>) {
        YandexMetrica.reportEvent(event, params)
    }
}
