/*
 * Holds the calendar's weeks and an observable selected date that starts at -1. The current day is
 * searched for only in the first week.
 */
package com.dradario.relax.profilefeature.domain.entity

import androidx.lifecycle.MutableLiveData

data class ProfileCalendarLayoutData(
    val selectedDay: MutableLiveData<Long> = MutableLiveData(-1),
    val weeks: MutableList<ProfileWeekData> = ArrayList()
) {

    private fun findCurrentDay(): ProfileCalendarDayData? {
        // first() throws if weeks is empty.
        return weeks.first().data.find { it.type == DayType.CURRENT }
    }

    fun getCurrentDate(): Long {
        // Falls back to 0L when the first week has no CURRENT day.
        return findCurrentDay()?.date ?: 0L
    }

    fun getCurrentProgress(): Float? {
        return findCurrentDay()?.dayProgress
    }
}
