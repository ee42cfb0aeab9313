/*
 * Posts one onboarding-return notification and returns the data that describes it for reporting.
 * showNotification first makes sure a notification channel exists on Android O and later,
 * replacing any channel with the same name but a different id. It then builds the notification and
 * posts it under a fixed id. Tapping it broadcasts to ReturnOnboardingNotificationReceiver with
 * extras that match the returned analyst data, so the show report and the tap report carry the
 * same message, icon name and id.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationChannelInfo as OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationInfo as OnBoardingReturnNotificationInfo
import notifications.analyst.AnalystData as NotificationAnalystData
import notifications.analyst.NotificationDisplayer

open class OnboardingNotifier(
    private val context: Context,
    private val notificationInfo: OnBoardingReturnNotificationInfo,
    private val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo
) : NotificationDisplayer {

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(info: OnBoardingReturnNotificationChannelInfo) {
        val name = info.name
        val description = info.description
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(info.channelId, name, importance)
        channel.description = description
        info.soundRawRes?.let {
            channel.setSound(
                bolts.a.o(context, it),
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        }
        getNotificationManager().createNotificationChannel(channel)
    }

    /**
     * Gives the resource entry name of the small icon, for example ic_notify for
     * R.drawable.ic_notify. An id that does not resolve gives an empty string instead of throwing.
     */
    private fun getSmallIconName() = try {
        context.resources.getResourceEntryName(notificationInfo.smallIconResId)
    } catch (e: Resources.NotFoundException) {
        ""
    }

    override fun showNotification(): NotificationAnalystData {
        getNotificationManager().apply {
            // Channels exist only from O on. A channel with a matching name and the same id is
            // left alone. A match with another id, such as "onboardingReturn" when the info now
            // asks for "onboardingReturn 2", is deleted and recreated. If no channel matches, one
            // is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A channel with the same name but another id belongs to an older channel version
                notificationChannels
                    .find { it.name == notificationChannelInfo.name }
                    ?.let {
                        if (it.id != notificationChannelInfo.channelId) {
                            deleteNotificationChannel(it.id)
                            createChannel(notificationChannelInfo)
                        }
                    }
                    ?: createChannel(notificationChannelInfo)
            }
        }

        // With a custom sound, only vibration and lights come from the defaults, so the sound set
        // below is not overridden. Without a custom sound, -1 turns on every default bit.
        val defaults = if (notificationChannelInfo.soundRawRes != null) Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS else -1
        // NOTIFICATION_ID is also the PendingIntent request code. FLAG_CANCEL_CURRENT drops the
        // previous PendingIntent, so a tap always delivers the latest extras.
        NotificationCompat.Builder(context, notificationChannelInfo.channelId)
            .setDefaults(defaults)
            .setSmallIcon(notificationInfo.smallIconResId)
            .setContentTitle(notificationInfo.title)
            .setContentText(notificationInfo.text)
            .setContentIntent(
                PendingIntent.getBroadcast(
                    context, NOTIFICATION_ID,
                    Intent(context, ReturnOnboardingNotificationReceiver::class.java).apply {
                        // These keys must match the ones ReturnOnboardingNotificationReceiver
                        // reads. The message is the title and text joined by one space, the same
                        // as in the returned data.
                        putExtra("msgExtra", notificationInfo.title + " " + notificationInfo.text)
                        putExtra("soundExtra", notificationChannelInfo.soundRawRes?.let { bolts.a.o(context, it) }?.toString() ?: "")
                        putExtra("pictureExtra", getSmallIconName())
                        putExtra("idExtra", NOTIFICATION_ID.toString())
                    },
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            .setAutoCancel(true)
            .apply {
                notificationInfo.color?.let {
                    setColor(it)
                }

                notificationChannelInfo.soundRawRes?.let {
                    setSound(bolts.a.o(context, it))
                }
            }
            .apply {
                // Posting under the fixed id replaces any earlier onboarding notification instead
                // of adding a second one.
                getNotificationManager().notify(NOTIFICATION_ID, build())
            }

        // Holds the same three values as the intent extras, so the show report and the tap report
        // can be matched.
        return NotificationAnalystData(
            "${notificationInfo.title} ${notificationInfo.text}",
            getSmallIconName(),
            NOTIFICATION_ID.toString()
        )
    }

    /**
     * Looked up on every call, not cached. It is used both to manage channels and to post the
     * notification.
     */
    protected fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object {
        private const val NOTIFICATION_ID = 764255812
    }
}
