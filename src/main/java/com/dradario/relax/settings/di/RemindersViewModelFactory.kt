/*
 * Dagger factory that builds a new ReminderSettingsViewModel on each get() call. Its inputs are
 * the reminder time reader, the enable and time setters and the reminders analytics, each fetched
 * from its provider.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.auth.usecase.RemindersTimeUseCase
import com.dradario.relax.emailauth.factory.SettingsRemindersAnalytics
import com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase
import com.dradario.relax.reminder.usecase.SetReminderTimeUseCase
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.ReminderSettingsViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RemindersViewModelFactory(
    private val module: ProfileModule,
    private val getRemindersTimeUseCase: Provider<RemindersTimeUseCase>,
    private val setReminderEnabledUseCase: Provider<SetReminderEnabledUseCase>,
    private val setReminderTimeUseCase: Provider<SetReminderTimeUseCase>,
    private val analytics: Provider<SettingsRemindersAnalytics>
) : Factory<Any> {

    override fun get(): Any {
        val reminderUseCase = getRemindersTimeUseCase.get()
        val reminderEnabledUseCase = setReminderEnabledUseCase.get()
        val reminderSetUseCase = setReminderTimeUseCase.get()
        val analytic = analytics.get()
        // Arguments are passed in the order the providers are declared. Typing the value as
        // ViewModel makes the compiler check that the class extends it.
        val viewModel: ViewModel = ReminderSettingsViewModel(reminderUseCase, reminderEnabledUseCase, reminderSetUseCase, analytic)
        // checkNotNull returns its argument unchanged when it is non-null, as it always is here,
        // and otherwise throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            viewModel,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
