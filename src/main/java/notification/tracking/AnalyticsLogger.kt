package notification.tracking

import com.dradario.analytics.notification.core.container.NotificationData

/**
 * Logs that the user opened a notification.
 */
interface AnalyticsLogger {
    fun log(notificationData: NotificationData)
}
