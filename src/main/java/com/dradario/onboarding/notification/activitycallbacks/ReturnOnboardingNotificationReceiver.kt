/*
 * Handles a tap on the onboarding-return notification. It reports the return using the message,
 * picture name and id that OnboardingNotifier put in the extras, then brings the app to the front.
 * The report is sent only when the id extra is present, but the app is opened in every case.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notifications.analyst.AnalystData as NotificationAnalystData
import notifications.analyst.NotificationAnalystRegistry

class ReturnOnboardingNotificationReceiver : BroadcastReceiver() {

    /**
     * Builds a new intent for the app's own launcher component, started in a new task. The !!
     * throws if the package has no launch intent.
     */
    private fun createLaunchIntent(context: Context): Intent {
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .let { launchIntent ->
                Intent().apply {
                    component = launchIntent.component
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("idExtra")) {
            intent.extras?.let {
                // Missing string extras fall back to empty strings, so the report is still sent
                // with blanks.
                val msg = it.getString("msgExtra", "")
                val picId = it.getString("pictureExtra", "")
                val id = it.getString("idExtra", "")
                NotificationAnalystRegistry.reportReturn(NotificationAnalystData(msg, picId, id))
            }
        }

        val appTasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
        // Only the first of the app's tasks is checked. If there is no task, or it has no base
        // intent, the launcher intent built below is used.
        val appTask = appTasks.firstOrNull()

        // Bring the existing task back to the front, otherwise start the app from its launcher entry
        val appIntent = appTask?.taskInfo?.baseIntent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        } ?: createLaunchIntent(context)
        context.startActivity(appIntent)
    }
}
