/*
 * Reports the notification permission state once per change and logs push opens through the given
 * Analyst. On construction it compares the current state with the one saved in
 * prefs_notifications. It sends push_status when the two differ or when no check has been saved
 * yet, then stores the new state.
 */
package notification.tracking

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import analytics.core.Analyst
import com.dradario.analytics.notification.core.container.NotificationData

class NotificationStatusTracker(context: Context, private val analyst: Analyst) : AnalyticsLogger {

    init {
        val prefs = context.getSharedPreferences("prefs_notifications", Context.MODE_PRIVATE)
        val isPushOn = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val wasPushStatusChecked = prefs.getBoolean("push_status_checked", false)

        // Example: if true is stored and notifications are now off, this logs push_on=false and
        // stores false. On a first run it logs either way, because push_status_checked is still
        // false.
        val pushStatusTrackingIsNeeded = isPushOn != prefs.getBoolean("push_status", false) || !wasPushStatusChecked
        if (pushStatusTrackingIsNeeded) {
            analyst.logEvent("push_status", mapOf("push_on" to isPushOn.toString()))
            prefs.edit()
                .putBoolean("push_status_checked", true)
                .putBoolean("push_status", isPushOn)
                .apply()
        }
    }

    override fun log(notificationData: NotificationData) {
        val push_open = mutableMapOf(
            "type" to notificationData.type.analyticsName,
            "message_id" to notificationData.pushId,
            "picture_id" to notificationData.picture,
            "message_text" to notificationData.text,
            "flow" to notificationData.flow
        )
        analyst.logEvent("push_open", push_open)
    }
}
