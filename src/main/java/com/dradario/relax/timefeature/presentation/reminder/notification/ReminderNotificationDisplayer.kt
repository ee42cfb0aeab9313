/*
 * Builds and posts the morning and evening reminder notifications on a high-importance channel.
 * Each notification's tap action is a broadcast to ReminderNotificationBroadcastReceiver that
 * carries the title, icon name and reminder id as extras. onNotificationShown posts the evening
 * notification under id 101, and onNotificationHidden posts the morning one under id 100. A new
 * notification therefore replaces the earlier one of the same kind, while the two kinds can appear
 * side by side.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dradario.relax.reminder.R
import com.dradario.relax.reminder.usecase.NotificationResources
import com.dradario.relax.timefeature.presentation.reminder.ReminderType

class ReminderNotificationDisplayer(private val context: Context) : NotificationListener {

    private val notificationManager: NotificationManagerCompat by lazy(LazyThreadSafetyMode.NONE) {
        NotificationManagerCompat.from(context)
    }

    private fun buildNotification(context: Context, type: ReminderType,
            notificationResources: NotificationResources): Notification {

        // Channels exist only from API 26 onward. Creating a channel that already exists does not
        // change its importance, so repeating this call on every build is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel =
                    NotificationChannel("reminderChannel", "Reminder", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        // The channel id must match the one created above, or the notification cannot be shown on
        // API 26 and later.
        val builder = NotificationCompat.Builder(context, "reminderChannel")

        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setSmallIcon(R.drawable.ic_push_notification)
        builder.setPriority(5)
        builder.setContentTitle(notificationResources.title)
        builder.setContentText(notificationResources.description)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, notificationResources.icon))
        builder.setAutoCancel(true)

        // ReminderNotificationBroadcastReceiver reads msgExtra, pictureExtra and idExtra from this
        // intent, but it does not read soundExtra.
        val notifyIntent = Intent(context, ReminderNotificationBroadcastReceiver::class.java).apply {
            putExtra("msgExtra", "${notificationResources.title} ${notificationResources.description}")
            putExtra("soundExtra", "")
            // The icon resource's entry name is sent for analytics. If the id cannot be resolved,
            // an empty string is sent instead of throwing.
            putExtra("pictureExtra", try {
                this@ReminderNotificationDisplayer.context.resources.getResourceEntryName(
                        notificationResources.icon)
            } catch (ex: Resources.NotFoundException) {
                ""
            })
            putExtra("idExtra", if (type == ReminderType.MORNING) {
                "morning_reminder"
            } else {
                "evening_reminder"
            })
        }

        // Separate request codes give each kind its own PendingIntent. FLAG_CANCEL_CURRENT then
        // replaces the previous intent of that kind so the new extras are used.
        val requestCode = if (type == ReminderType.MORNING)
            100
        else 101

        val publicIntent = PendingIntent.getBroadcast(context, requestCode, notifyIntent,
                PendingIntent.FLAG_CANCEL_CURRENT)

        builder.setContentIntent(publicIntent)

        return builder.build()
    }

    override fun onNotificationShown(notificationResources: NotificationResources) {

        notificationManager.notify(101,
                buildNotification(context, ReminderType.EVENING, notificationResources))
    }

    override fun onNotificationHidden(notificationResources: NotificationResources) {

        notificationManager.notify(100,
                buildNotification(context, ReminderType.MORNING, notificationResources))
    }
}
