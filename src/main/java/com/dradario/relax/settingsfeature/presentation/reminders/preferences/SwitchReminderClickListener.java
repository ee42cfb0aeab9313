/*
 * Handles a click on a preference tied to a reminder switch. When the switch is on, the listener
 * turns it off, hides the dependent preference, and opens the reminder popup for the stored type
 * through the fragment's view model. When the switch is null or already off, the click changes
 * nothing but is still reported as handled.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.dradario.relax.timefeature.presentation.reminder.ReminderType;

public final class SwitchReminderClickListener implements Preference.OnPreferenceClickListener {
    final Preference preference;
    final RemindersPreferencesFragment fragment;
    final SwitchPreference switchPreference;
    final Preference dependentPreference;
    final ReminderType reminderType;

    public SwitchReminderClickListener(Preference preference, RemindersPreferencesFragment fragment, SwitchPreference switchPreference, Preference preference2, ReminderType reminderType) {
        this.preference = preference;
        this.fragment = fragment;
        this.switchPreference = switchPreference;
        this.dependentPreference = preference2;
        this.reminderType = reminderType;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        TwoStatePreference twoStatePreference = this.switchPreference;
        // Checking for null first means a missing switch leaves everything unchanged instead of
        // throwing.
        if (twoStatePreference != null && twoStatePreference.isChecked()) {
            this.switchPreference.setChecked(false);
            Preference preference2 = this.dependentPreference;
            if (preference2 != null) {
                preference2.setVisible(false);
            }
            // The popup opens only after the switch is unchecked and the dependent preference is
            // hidden.
            this.fragment.getViewModel().openReminderPopup(this.reminderType);
        }
        return true;
    }
}
