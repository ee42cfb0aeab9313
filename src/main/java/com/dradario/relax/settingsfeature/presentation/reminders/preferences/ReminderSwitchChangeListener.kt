/*
 * Mirrors a reminder switch's change onto a target switch and shows or hides the target time row.
 * A change goes through only when the new Boolean differs from the source switch's current state.
 * The view model is told only when a reminder is turned off.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences

import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.dradario.relax.timefeature.presentation.reminder.ReminderType

class ReminderSwitchChangeListener(
    private val sourceSwitch: SwitchPreference?,
    private val fragment: RemindersPreferencesFragment,
    private val targetSwitch: SwitchPreference?,
    private val targetTime: Preference?,
    private val reminderType: ReminderType
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val oldValue = sourceSwitch?.isChecked

        val newBooleanValue = newValue as? Boolean
        // A null source switch or a non-Boolean value skips all mirroring.
        if (newBooleanValue != null && oldValue != null && newValue != oldValue) {
            targetSwitch?.isChecked = newBooleanValue
            targetTime?.isVisible = newBooleanValue

            if (!newBooleanValue) {
                fragment.viewModel.updateReminder(newBooleanValue, reminderType)
            }
        }
        // Returns false when the value equals the current state, which rejects the change. If the
        // source switch is null but the value is a Boolean, the change is accepted without
        // mirroring.
        return oldValue != newBooleanValue
    }
}
