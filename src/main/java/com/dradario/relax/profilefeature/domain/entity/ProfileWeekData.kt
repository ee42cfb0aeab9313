/*
 * One named week in the profile calendar, holding its days in a mutable list.
 */
package com.dradario.relax.profilefeature.domain.entity

data class ProfileWeekData(
    val name: String,
    val data: MutableList<ProfileCalendarDayData>
)
