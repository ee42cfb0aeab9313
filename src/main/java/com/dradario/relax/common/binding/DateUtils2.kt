/*
 * Truncates a timestamp to midnight in the device's default time zone, e.g. 14:35:20.500 becomes
 * 00:00:00.000 of the same date.
 */
package com.dradario.relax.common.binding

import java.util.Calendar
import java.util.Date

/**
 * Day arithmetic in the device's time zone.
 */
object DateUtils2 {

    fun getStartOfDayMillis(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    fun getStartOfDay(time: Long): Date = Date(getStartOfDayMillis(time))
}
