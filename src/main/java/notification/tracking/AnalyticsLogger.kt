package notification.tracking

import com.dradario.analytics.notification.core.container.NotificationData

/**
 * Records that the user opened a notification (NotificationStatusTracker sends it as push_open).
 */
interface AnalyticsLogger {

    fun logPushOpen(notificationData: NotificationData)
}
