/*
 * Returns the saved time for the requested reminder type, replacing it with -1 when that reminder
 * is switched off.
 */
package com.dradario.relax.reminder.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.reminder.storage.ReminderPreferences
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import javax.inject.Inject

class GetSavedReminderTimeUseCase @Inject constructor(
        private val preferences: ReminderPreferences
) : AsyncUseCase<Long, ReminderType>() {

    override suspend fun run(params: ReminderType): Result<Long> {
        var isEnabled: Boolean
        var savedTime: Long
        val type = params
        // Any type other than MORNING reads the evening settings.
        if (type == ReminderType.MORNING) {
            isEnabled = preferences.isMorningEnabled
            savedTime = preferences.morningTime
        } else {
            isEnabled = preferences.isEveningEnabled
            savedTime = preferences.eveningTime
        }
        // -1 marks a disabled reminder
        if (!isEnabled) {
            savedTime = -1
        }
        // The result is always Success, so callers tell enabled from disabled only by the value: a
        // disabled morning reminder yields -1 even when morningTime holds a time.
        return Result.Success(savedTime)
    }

}
