/*
 * Converts between Date and epoch millis for Room, passing both directions through DateUtils2
 * helpers instead of storing the raw time.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter

import com.dradario.relax.common.binding.DateUtils2

import java.util.Date

class DateConverter2 {
    @TypeConverter
    fun toDate(value: Long): Date = DateUtils2.getStartOfDay(value)

    @TypeConverter
    fun toTimestamp(value: Date): Long = DateUtils2.getStartOfDayMillis(value.time)
}
