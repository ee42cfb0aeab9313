/*
 * Backs the reminder settings screen. It reports the screen opening to analytics and loads the
 * stored reminder times each time the screen is entered. The times are published through LiveData.
 * It also opens the reminder popup and writes enable/disable changes through the reminder use
 * cases. Every navigation and write is tagged with the settings source. Loads and writes run in
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase
import com.dradario.relax.emailauth.factory.SettingsRemindersAnalytics
import com.dradario.relax.auth.usecase.RemindersTimeUseCase
import com.dradario.relax.timefeature.presentation.reminder.BackgroundType
import com.dradario.relax.timefeature.presentation.reminder.ReminderParams
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import kotlinx.coroutines.launch

class ReminderSettingsViewModel(
    private val getRemindersTimeUseCase: RemindersTimeUseCase,
    private val setReminderEnabledUseCase: SetReminderEnabledUseCase,
    private val setReminderTimeUseCase: SetReminderTimeUseCase,
    reminderSettingsAnalytics: SettingsRemindersAnalytics
) : BaseViewModel() {

    private val remindersTimeLiveData = MutableLiveData<RemindersTimeUseCase.RemindersTime>()
    val remindersTime: MutableLiveData<RemindersTimeUseCase.RemindersTime> get() = remindersTimeLiveData

    /**
     * Runs once per view model instance, so the opened event is not sent again after a
     * configuration change that keeps the same instance.
     */
    init {
        reminderSettingsAnalytics.trackRemindersOpened()
    }

    override fun onEnter() {
        viewModelScope.launch {
            // The value is set after await resumes on viewModelScope's main dispatcher, which
            // LiveData.value requires; observers get nothing until this load finishes.
            remindersTimeLiveData.value = getRemindersTimeUseCase.await(None)
        }
    }

    fun openReminderPopup(reminderType: ReminderType) {
        screenNavigator.navigate(
            ScreenType.REMINDER_POPUP,
            ReminderParams(
                reminderType = reminderType,
                backgroundType = BackgroundType.DARK,
                source = SourceParams.SETTINGS
            ),
            null
        )
    }

    fun updateReminder(enabled: Boolean, type: ReminderType) {
        // Enabling a reminder also stores its current time
        if (enabled) {
            setReminderTimeUseCase.execute(
                viewModelScope,
                SetReminderTimeUseCase.ReminderTimeParams.CurrentReminderTimeParams(type, SourceParams.SETTINGS)
            )
        }
        // Runs for both enabling and disabling; the time write above happens only when enabling.
        setReminderEnabledUseCase.execute(
            viewModelScope,
            SetReminderEnabledUseCase.SetReminderEnabledParams(type, enabled, SourceParams.SETTINGS)
        )
    }
}
