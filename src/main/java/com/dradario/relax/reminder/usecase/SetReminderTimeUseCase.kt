/*
 * Saves a new morning or evening reminder time, computed by nextTimeOfDay from either an explicit
 * hour and minute or the already saved time. When the change comes from settings and that reminder
 * is enabled, it reports the new time to analytics before saving; the enabled flag itself is never
 * changed here.
 */
package com.dradario.relax.reminder.usecase

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.reminder.storage.ReminderPreferences
import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import com.dradario.relax.util.extensions.nextTimeOfDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class SetReminderTimeUseCase @Inject constructor(
        private val preferences: ReminderPreferences,
        private val reminderPopupAnalytics: ReminderAnalytics
) : AsyncUseCase<None, SetReminderTimeUseCase.ReminderTimeParams>() {

    override suspend fun run(params: ReminderTimeParams): Result<None> {
        // For CurrentReminderTimeParams the saved timestamp is split into fields in the device
        // time zone, e.g. a value that reads 07:30 passes hour 7 and minute 30, and nextTimeOfDay
        // rebuilds the timestamp from those two fields.
        val alarmTime: Long = when (params) {
            is ReminderTimeParams.ExactReminderTimeParams -> nextTimeOfDay(params.hour, params.minute)
            is ReminderTimeParams.CurrentReminderTimeParams -> GregorianCalendar().apply {
                time = Date(
                        if (params.type == ReminderType.MORNING) preferences.morningTime
                        else preferences.eveningTime
                )
            }.let { nextTimeOfDay(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        }

        val type = params.type
        val screenType = params.source
        // "H:mm" gives an unpadded hour and a two-digit minute, e.g. "9:05".
        val timeString = SimpleDateFormat("H:mm", Locale.getDefault()).format(Date(alarmTime))
        if (screenType == SourceParams.SETTINGS) {
            val isEnabled = if (type == ReminderType.MORNING) preferences.isMorningEnabled else preferences.isEveningEnabled
            if (isEnabled) {
                reminderPopupAnalytics.trackTimeChange(type, timeString)
            }
        }

        // Any type other than MORNING writes eveningTime.
        if (type == ReminderType.MORNING) {
            preferences.morningTime = alarmTime
        } else {
            preferences.eveningTime = alarmTime
        }
        return Result.Success(None)
    }

    /**
     * Each subclass forwards its own sourceParams argument to the shared source property that run
     * reads.
     */
    sealed class ReminderTimeParams(val type: ReminderType, val source: SourceParams) {
        class ExactReminderTimeParams(type: ReminderType, sourceParams: SourceParams, val hour: Int, val minute: Int)
            : ReminderTimeParams(type, sourceParams)

        class CurrentReminderTimeParams(type: ReminderType, sourceParams: SourceParams) : ReminderTimeParams(type, sourceParams)
    }
}
