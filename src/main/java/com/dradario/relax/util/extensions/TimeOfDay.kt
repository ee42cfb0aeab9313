package com.dradario.relax.util.extensions

import java.util.Date
import java.util.GregorianCalendar

// The same function stands in com/dradario/relax/util/AppUtilsKt.kt, which stays in pending/ (it
// needs ad and native SDKs); the reminder code imports it from here.
fun nextTimeOfDay(hour: Int, minutes: Int): Long {
    val calendar = GregorianCalendar()
    calendar.time = Date(System.currentTimeMillis())
    calendar.apply {
        set(GregorianCalendar.HOUR_OF_DAY, hour)
        set(GregorianCalendar.MINUTE, minutes)
        set(GregorianCalendar.SECOND, 0)
    }
    // A time already past today gives the same time tomorrow.
    if (System.currentTimeMillis() > calendar.timeInMillis) {
        calendar.add(GregorianCalendar.HOUR_OF_DAY, 24)
    }
    return calendar.timeInMillis
}
