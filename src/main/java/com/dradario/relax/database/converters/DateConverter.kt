package com.dradario.relax.database.converters

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates are stored as text that SQLite's datetime() reads; no date is stored as an empty string.
 */
class DateConverter {

    @TypeConverter
    fun fromDate(date: Date?): String = date?.let { format().format(it) } ?: ""

    @TypeConverter
    fun toDate(value: String?): Date? = if (value.isNullOrEmpty()) null else format().parse(value)

    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
