/*
 * Handles a tap on a reminder notification. It logs the extras the displayer put into the intent
 * as a local "reminder" event, then brings the app to the front. createLaunchIntent reuses the
 * base intent of the app's first task if there is one. Otherwise it builds a launcher intent that
 * starts a new task. Any exception from logging or launching is caught and sent to Timber, so
 * onReceive does not throw.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import notification.tracking.AnalyticsLogger
import com.dradario.analytics.notification.core.container.NotificationData
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class ReminderNotificationBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var localNotificationAnalytics: AnalyticsLogger

    private fun createLaunchIntent(context: Context): Intent {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // appTasks lists only this app's own tasks, so an empty list means the app has no task to
        // resume.
        val runningTasks = activityManager.appTasks
        // Trying to launch previous task from queue.
        runningTasks.firstOrNull()?.taskInfo?.baseIntent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            return this
        }
        // Fallback: start the launcher activity in a new task
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
        val intent = Intent()
        intent.component = component
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        try {
            // If the intent has no extras, nothing is logged but the app is still launched. A
            // missing key is logged as an empty string.
            intent.extras?.let {
                localNotificationAnalytics.log(
                        NotificationData(
                                it.getString("msgExtra", ""),
                                it.getString("pictureExtra", ""),
                                it.getString("idExtra", ""),
                                NotificationData.Type.LOCAL,
                                "reminder"
                        ))
            }
            context.startActivity(createLaunchIntent(context))
        } catch (ex: Throwable) {
            timber.log.Timber.e(ex)
        }
    }
}
