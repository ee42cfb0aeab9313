/*
 * Sets and clears exact wake-up alarms for the morning and evening reminders through AlarmManager.
 * snooze and dismiss handle the morning alarm, which targets MorningReminderBroadcastReceiver.
 * schedule and cancelAll handle the evening alarm, which targets EveningReminderBroadcastReceiver.
 * Each slot is identified by its receiver class and request code, and every arming call first
 * clears that slot's earlier alarm.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import java.lang.ref.WeakReference

class ReminderAlarmScheduler(context: Context) : NotificationScheduler {

    private val contextRef = WeakReference<Context>(context)

    private val alarmManager: AlarmManager by lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private fun getMorningPendingIntent(): PendingIntent {
        val notifyIntent = Intent(contextRef.get(), MorningReminderBroadcastReceiver::class.java)
        // Request code 500 here and 501 for evening keep the two slots' PendingIntents distinct.
        return PendingIntent.getBroadcast(contextRef.get(),
                500, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getEveningPendingIntent(): PendingIntent {
        val notifyIntent = Intent(contextRef.get(), EveningReminderBroadcastReceiver::class.java)
        return PendingIntent.getBroadcast(contextRef.get(),
                501, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun snooze(time: Long) {
        val morningPendingIntent = getMorningPendingIntent()

        // Both the alarm and the PendingIntent itself are cancelled. A cancelled PendingIntent
        // cannot be reused, so a fresh one is fetched for the new alarm.
        alarmManager.cancel(morningPendingIntent)
        morningPendingIntent.cancel()

        AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                time,
                getMorningPendingIntent()
        )
    }

    override fun dismiss() {
        val morningPendingIntent = getMorningPendingIntent()
        alarmManager.cancel(morningPendingIntent)
        morningPendingIntent.cancel()
    }

    override fun schedule(time: Long) {
        val eveningPendingIntent = getEveningPendingIntent()
        alarmManager.cancel(eveningPendingIntent)
        eveningPendingIntent.cancel()

        AlarmManagerCompat.setExactAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                time,
                getEveningPendingIntent()
        )
    }

    /**
     * Clears only the evening alarm and its PendingIntent.
     */
    override fun cancelAll() {
        val eveningPendingIntent = getEveningPendingIntent()
        alarmManager.cancel(eveningPendingIntent)
        eveningPendingIntent.cancel()
    }
}
