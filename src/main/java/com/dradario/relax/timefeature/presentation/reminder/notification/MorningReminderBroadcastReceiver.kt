/*
 * Runs when the morning alarm fires. It posts the morning notification through
 * onNotificationHidden and, while morning reminders stay enabled, re-arms the morning alarm
 * through snooze.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.content.Context
import android.content.Intent

class MorningReminderBroadcastReceiver : ReminderBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        notificationDisplayer.onNotificationHidden(preferences.morningNotification)
        if (preferences.isMorningEnabled) {
            alarmHelper.snooze(ReminderTimeCalculator.computeNextAlarmTime(preferences.morningTime))
        }
    }
}
