/*
 * Switches a morning or evening reminder on or off: it may log an analytics event, updates the
 * scheduler and then saves the new enabled flag. The two types drive NotificationScheduler
 * differently, morning through snooze and dismiss, evening through schedule and cancelAll.
 */
package com.dradario.relax.reminder.usecase

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.reminder.storage.ReminderPreferences
import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SetReminderEnabledUseCase @Inject constructor(
        private val preferences: ReminderPreferences,
        private val alarmHelper: NotificationScheduler,
        private val analytics: ReminderAnalytics
) : AsyncUseCase<None, SetReminderEnabledUseCase.SetReminderEnabledParams>() {

    /**
     * This sends trackReminderOff, and only for switches made from settings with shouldShowDialog
     * true; the time is formatted as "H:mm", so 07:05 becomes "7:05".
     */
    private fun trackReminderSet(type: ReminderType, alarmTime: Long, source: SourceParams, withDialog: Boolean) {
        if (source == SourceParams.SETTINGS && withDialog) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(Date(alarmTime))
                    .let { analytics.trackReminderOff(type, it) }
        }
    }

    /**
     * This sends trackReminderOn for settings switches only while the stored flag is still false,
     * so enabling a reminder that is already on logs nothing.
     */
    private fun trackReminderCleared(type: ReminderType, alarmTime: Long, source: SourceParams) {
        if (source != SourceParams.SETTINGS) return
        val alreadyEnabled = when (type) {
            ReminderType.MORNING -> preferences.isMorningEnabled
            ReminderType.EVENING -> preferences.isEveningEnabled
        }
        if (!alreadyEnabled) {
            SimpleDateFormat("H:mm", Locale.getDefault()).format(Date(alarmTime))
                    .let { analytics.trackReminderOn(type, it) }
        }
    }

    /**
     * Tracking runs before the flag is written; if the preference were saved first,
     * trackReminderCleared would always see the reminder enabled and never log.
     */
    override suspend fun run(params: SetReminderEnabledParams): Result<None> {
        val type = params.type
        if (type == ReminderType.MORNING) {
            if (params.isEnabled) {
                trackReminderCleared(type, preferences.morningTime, params.source)
                alarmHelper.snooze(preferences.morningTime)
            } else {
                trackReminderSet(type, preferences.morningTime, params.source, params.shouldShowDialog)
                alarmHelper.dismiss()
            }
            preferences.isMorningEnabled = params.isEnabled
        } else {
            if (params.isEnabled) {
                trackReminderCleared(type, preferences.eveningTime, params.source)
                alarmHelper.schedule(preferences.eveningTime)
            } else {
                trackReminderSet(type, preferences.eveningTime, params.source, params.shouldShowDialog)
                alarmHelper.cancelAll()
            }
            preferences.isEveningEnabled = params.isEnabled
        }
        return Result.Success(None)
    }

    /**
     * source defaults to UNDEFINED, which suppresses both analytics events, and shouldShowDialog
     * only matters when disabling.
     */
    class SetReminderEnabledParams(
            val type: ReminderType,
            val isEnabled: Boolean,
            val source: SourceParams = SourceParams.UNDEFINED,
            val shouldShowDialog: Boolean = true
    )

}
