/*
 * Runs when the evening alarm fires. It shows the evening notification and, if evening reminders
 * are still enabled, re-arms the evening alarm from the stored evening time.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.content.Context
import android.content.Intent

class EveningReminderBroadcastReceiver : ReminderBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationDisplayer.onNotificationShown(preferences.eveningNotification)
        if (preferences.isEveningEnabled) {
            alarmHelper.schedule(ReminderTimeCalculator.computeNextAlarmTime(preferences.eveningTime))
        }
    }
}
