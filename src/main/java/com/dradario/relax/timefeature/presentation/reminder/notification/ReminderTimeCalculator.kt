package com.dradario.relax.timefeature.presentation.reminder.notification

import com.dradario.relax.util.extensions.nextTimeOfDay
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Next moment, today or tomorrow, at the hour and minute of a stored reminder time.
 */
object ReminderTimeCalculator {

    @JvmStatic
    fun computeNextAlarmTime(time: Long): Long {
        val calendar = GregorianCalendar().apply { timeInMillis = time }
        return nextTimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }
}
