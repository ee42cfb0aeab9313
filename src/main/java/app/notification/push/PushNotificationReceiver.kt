/*
 * Handles OneSignal notification-open events by logging each opened push through the analytics
 * logger as server-type NotificationData with the source "remote_push".
 */
package app.notification.push

import notification.tracking.AnalyticsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import com.onesignal.OneSignal
import com.onesignal.OSNotificationOpenedResult

open class PushNotificationReceiver(
    private val logger: AnalyticsLogger
) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val data = result.notification
        // The logged name joins the template name and template id with one space between them.
        val name = data.templateName + " " + data.templateId
        // A missing title or body is logged as an empty string instead of null.
        val heading = data.title ?: ""
        val body = data.body ?: ""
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
