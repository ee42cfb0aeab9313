/*
 * Reads the morning and evening reminder times from ReminderPreferences and returns them together
 * as one RemindersTime wrapped in Result.Success.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.reminder.storage.ReminderPreferences

class RemindersTimeUseCase(
    private val reminderPreference: ReminderPreferences
) :
    AsyncUseCase<RemindersTimeUseCase.RemindersTime, None>() {

    /**
     * Both fields hold the Long values read from ReminderPreferences, passed through without
     * conversion.
     */
    data class RemindersTime(val morningTime: Long, val eveningTime: Long)

    override suspend fun run(params: None): Result<RemindersTime> {
        return Result.Success(
            RemindersTime(
                reminderPreference.morningTime,
                reminderPreference.eveningTime
            )
        )
    }
}
