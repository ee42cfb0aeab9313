/*
 * Handles a click on a preference by asking the fragment's view model to open the reminder popup
 * for the reminder type given at construction.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences;

import androidx.preference.Preference;

import com.dradario.relax.timefeature.presentation.reminder.ReminderType;

public final class ReminderTypeClickListener implements Preference.OnPreferenceClickListener {
    final Preference preference;
    final RemindersPreferencesFragment fragment;
    final ReminderType reminderType;

    public ReminderTypeClickListener(Preference preference, RemindersPreferencesFragment fragment, ReminderType reminderType) {
        this.preference = preference;
        this.fragment = fragment;
        this.reminderType = reminderType;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The view model is fetched from the fragment when the click happens, not at construction.
        this.fragment.getViewModel().openReminderPopup(this.reminderType);
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
