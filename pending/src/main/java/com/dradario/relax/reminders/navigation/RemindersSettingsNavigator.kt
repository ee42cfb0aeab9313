package com.dradario.relax.reminders.navigation

import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment
import com.dradario.relax.timefeature.presentation.reminder.ReminderView
import com.dradario.relax.util.navigation.navigateWithDefaults
import java.lang.ref.WeakReference

/**
 * Holds the fragment weakly so this navigator never keeps a destroyed fragment alive; every call
 * is a no-op once the fragment is collected.
 */
internal class RemindersSettingsNavigator(
    private val fragmentRef: WeakReference<RemindersSettingsFragment>
) : ReminderView {

    override fun showReminder() {
        // If the fragment, its view model or the navigator is null, nothing is shown.
        fragmentRef.get()?.viewModel?.screenNavigator.navigateWithDefaults(ScreenType.NOTIFICATION_ALERT_POPUP)
    }

    override fun hideReminder() {
        // The view model is only read; nothing else happens here.
        fragmentRef.get()?.viewModel
    }

    override fun close() {
        // The view model is only read; nothing else happens here.
        fragmentRef.get()?.viewModel
    }
}
