/*
 * Re-arms the reminder alarms from the stored preferences when its broadcast arrives. An enabled
 * morning reminder is armed through snooze and an enabled evening reminder through schedule. Only
 * the time of day of each stored time is used.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.content.Context
import android.content.Intent
import com.dradario.relax.reminder.storage.ReminderPreferences
import dagger.android.DaggerBroadcastReceiver
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

class RestoreReminderBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var preferences: ReminderPreferences

    @Inject
    lateinit var alarmHelper: NotificationScheduler

    // Next moment (today or tomorrow) with the same time of day as the given time
    private fun computeNextAlarmTime(time: Long): Long {
        val currentTime = System.currentTimeMillis()

        val gregorianCalendarInitialTime = GregorianCalendar().apply {
            timeInMillis = time
        }
        // The calendar starts at the current moment, so its date and milliseconds come from now.
        // Only the hour, minute and second come from the stored time.
        val alarmCalendar = GregorianCalendar().apply {
            set(Calendar.HOUR_OF_DAY, gregorianCalendarInitialTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, gregorianCalendarInitialTime.get(Calendar.MINUTE))
            set(Calendar.SECOND, gregorianCalendarInitialTime.get(Calendar.SECOND))
        }
        // For example, with a stored time of 07:30:00 and a current time of 08:00, today's 07:30
        // has already passed, so the result is 07:30 tomorrow. At 07:00 it would be today's 07:30.
        if (currentTime > alarmCalendar.timeInMillis) alarmCalendar.add(Calendar.HOUR_OF_DAY, 24)

        return alarmCalendar.timeInMillis
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (preferences.isMorningEnabled) {
            alarmHelper.snooze(computeNextAlarmTime(preferences.morningTime))
        }
        if (preferences.isEveningEnabled) {
            alarmHelper.schedule(computeNextAlarmTime(preferences.eveningTime))
        }
    }
}
