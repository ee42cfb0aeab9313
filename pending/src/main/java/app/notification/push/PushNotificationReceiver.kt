package app.notification.push

import notification.tracking.AnalyticsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.onesignal.OneSignal
import com.onesignal.f1

open class PushNotificationReceiver(
    private val logger: AnalyticsLogger
) : OneSignal.u {

    override fun a(result: f1) {
        val data = result.d()
        val name = data.i() + " " + data.c()
        val heading = data.f() ?: ""
        val body = data.e() ?: ""
        logger.log(
            NotificationData(
                name,
                heading,
                body,
                NotificationData.Type.SERVER,
                "remote_push"
            )
        )
    }
}
