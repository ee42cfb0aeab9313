/*
 * One calendar cell with its label, number, progress, date, optional mood and DayType.
 */
package com.dradario.relax.profilefeature.domain.entity

data class ProfileCalendarDayData(
    val dayName: String,
    val dayNumber: Int,
    val dayProgress: Float,
    val date: Long,
    val mood: Int?,
    val type: DayType
)
