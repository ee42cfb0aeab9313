/*
 * Logs onboarding push analytics: sends are counted only when the app may post notifications,
 * while returns go to both the notification logger and the event analyst.
 */
package notifications.onboarding

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dradario.analytics.notification.core.container.NotificationData
import analytics.core.Analyst
import notification.tracking.AnalyticsLogger
import notifications.analyst.AnalystData
import notifications.analyst.VisibilityObserver

/**
 * Notification handler for onboarding push-notifications
 */
internal class OnboardingNotificationHandler(
    private val context: Context,
    private val analyst: Analyst,
    private val notificationsLogger: AnalyticsLogger
) : VisibilityObserver {

    override fun trackPushSent(notificationAnalystData: AnalystData) {
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (notificationsEnabled) {
            analyst.logEvent("boarding_push_send")
        }
    }

    override fun trackPushReturn(notificationAnalystData: AnalystData) {
        // Maps the push data into a local notification record tagged onboarding before the return
        // event is logged.
        notificationsLogger.log(notificationAnalystData.run {
            NotificationData(text, picture, pushId, NotificationData.Type.LOCAL, TYPE_ONBOARDING)
        })
        analyst.logEvent("boarding_push_return")
    }
}

/**
 * Type tag attached to every record this handler logs.
 */
private const val TYPE_ONBOARDING = "onboarding"
