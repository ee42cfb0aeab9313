/*
 * Backs the reminder dialog by loading the saved time for the current type into reminderType's
 * LiveData, and by turning taps into use-case calls followed by analytics and navigation. Every
 * path reads reminderType and the inherited sourceParams, so reminderType must be assigned before
 * onEnter or any action runs. Closing and disabling both end in trackDismissAndClose, while saving
 * ends by going back and hiding the reminder.
 */
package com.dradario.relax.timefeature.presentation.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.timefeature.analytics.ReminderAnalytics
import com.dradario.relax.reminder.usecase.GetSavedReminderTimeUseCase
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

internal class ReminderViewModel(
    private val listener: ReminderView,
    private val setReminderEnabledUseCase: SetReminderEnabledUseCase,
    private val setReminderTimeUseCase: SetReminderTimeUseCase,
    private val getSavedReminderTimeUseCase: GetSavedReminderTimeUseCase,
    private val reminderPopupAnalytics: ReminderAnalytics
) : BaseViewModel() {

    /**
     * This stays null until a saved time is found, and the fragment shows the current-time group
     * only for non-null values.
     */
    val reminderTime: MutableLiveData<Long?> = MutableLiveData()
    lateinit var reminderType: ReminderType

    override fun onEnter() {
        getSavedReminderTimeUseCase.execute(viewModelScope, reminderType) {
            val time = it
            // -1 means no time has been saved yet
            if (time != -1L) reminderTime.value = time
        }
    }

    /**
     * The steps run in a fixed order: analytics first, then navigator back, then listener close.
     */
    private fun trackDismissAndClose() {
        reminderPopupAnalytics.trackClosed(reminderType)
        screenNavigator.back()
        listener.close()
    }

    fun onCloseClicked() {
        trackDismissAndClose()
    }

    fun disableReminder() {
        // The disable card is requested for every source except SETTINGS. The dialog closes only
        // in the completion block, after the use case finishes.
        setReminderEnabledUseCase.execute(
            viewModelScope,
            SetReminderEnabledUseCase.SetReminderEnabledParams(
                reminderType = reminderType,
                enable = false,
                sourceParams = sourceParams,
                withDisableCard = sourceParams != SourceParams.SETTINGS,
            ),
        ) {
            trackDismissAndClose()
        }
    }

    fun saveReminderTime(hour: Int, minute: Int) {
        // The calendar starts from the current moment, so only hour and minute are set. It is used
        // just to build the analytics string; for example, hour 7 and minute 5 give 7:05.
        val calendar = GregorianCalendar()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        if (sourceParams != SourceParams.SETTINGS) {
            val timeString =
                SimpleDateFormat("H:mm", Locale.getDefault()).format(Date(calendar.timeInMillis))
            reminderPopupAnalytics.trackReminderSet(reminderType, timeString)
        }

        setReminderTimeUseCase.execute(
            viewModelScope,
            SetReminderTimeUseCase.ReminderTimeParams.ExactReminderTimeParams(
                reminderType = reminderType,
                sourceParams = sourceParams,
                hour = hour,
                minute = minute,
            ),
        ) {
            // Enabling runs in the time-save completion, so the reminder is switched on after its
            // new time is stored. Its own completion is not awaited before navigating back.
            setReminderEnabledUseCase.execute(
                viewModelScope,
                SetReminderEnabledUseCase.SetReminderEnabledParams(
                    reminderType = reminderType,
                    enable = true,
                    sourceParams = sourceParams,
                )
            )
            screenNavigator.back()
            listener.hideReminder()
        }
    }

    fun requestNotificationPermission() {
        listener.showReminder()
    }
}
