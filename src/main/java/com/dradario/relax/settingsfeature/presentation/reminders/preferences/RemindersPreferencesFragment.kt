/*
 * Shows the reminders preference screen, stored in a private shared-preferences file. It has a
 * daily and a bedtime reminder, each made of a switch and a time row. After the view exists, every
 * non-null remindersTime value rebinds both pairs. Binding sets the time row's visibility from its
 * switch, writes the time as the summary in the device's 12- or 24-hour style, and attaches click
 * and change listeners. viewModel is assigned in onCreate, before onViewCreated reads it.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.dradario.relax.common.binding.observeWithViewLifecycle
import com.dradario.relax.settingscore.R
import com.dradario.relax.settingsfeature.presentation.base.BasePreferenceFragment
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.preferences.ReminderPreference
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.preferences.ReminderSwitchPreference
import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RemindersPreferencesFragment : BasePreferenceFragment<ReminderSettingsViewModel>() {

    /**
     * The lazy lookup caches its first result, even null. It must not be read before
     * setPreferencesFromResource, or it would stay null.
     */
    private val dailySwitch: ReminderSwitchPreference? by lazy(LazyThreadSafetyMode.NONE) {
        findPreference<ReminderSwitchPreference>(resources.getString(R.string.pref_key_reminder_daily))
    }

    private val dailyTime: ReminderPreference? by lazy(LazyThreadSafetyMode.NONE) {
        findPreference<ReminderPreference>(resources.getString(R.string.pref_key_reminder_daily_time))
    }

    private val bedtimeSwitch: ReminderSwitchPreference? by lazy(LazyThreadSafetyMode.NONE) {
        findPreference<ReminderSwitchPreference>(resources.getString(R.string.pref_key_reminder_bedtime))
    }

    private val bedtimeTime: ReminderPreference? by lazy(LazyThreadSafetyMode.NONE) {
        findPreference<ReminderPreference>(resources.getString(R.string.pref_key_reminder_bedtime_time))
    }

    override val preferenceResId get() = R.xml.reminders_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[ReminderSettingsViewModel::class.java]

        // The file name and mode are set before inflation so the inflated preferences read and
        // write that file.
        preferenceManager.sharedPreferencesName = getString(R.string.reminder_preferences_name)
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE

        // A null root key inflates the whole hierarchy; otherwise only the subtree under that key
        // is shown.
        setPreferencesFromResource(R.xml.reminders_settings, arguments?.getString(ARG_PREFERENCE_ROOT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeWithViewLifecycle(viewModel.remindersTime) {
            it ?: return@observeWithViewLifecycle
            // morningTime binds to the daily pair and eveningTime to the bedtime pair.
            bindReminderPreference(this, view.context, dailySwitch, dailyTime, it.morningTime, ReminderType.MORNING)
            bindReminderPreference(this, view.context, bedtimeSwitch, bedtimeTime, it.eveningTime, ReminderType.EVENING)
        }
    }

    companion object {
        /**
         * Each setter replaces the previous listener, so rebinding on every emission does not
         * stack listeners.
         */
        private fun bindReminderPreference(
            fragment: RemindersPreferencesFragment,
            context: Context,
            switchPreference: SwitchPreference?,
            timePreference: Preference?,
            timeValue: Long,
            reminderType: ReminderType
        ) {
            // A null or unchecked switch hides the time row.
            timePreference?.isVisible = switchPreference?.isChecked == true

            timePreference?.summary = timeValue.let {
                // timeValue is epoch milliseconds, formatted in the default time zone. For 19:05,
                // "H:mm" gives "19:05" and "h:mm a" gives "7:05 PM".
                val pattern = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
                SimpleDateFormat(pattern, Locale.getDefault()).format(Date(it))
            }

            timePreference?.onPreferenceClickListener =
                ReminderTypeClickListener(
                    timePreference,
                    fragment,
                    reminderType
                )

            // The time row is both the listened preference and the summary target, so a new time
            // rewrites its own summary.
            timePreference?.onPreferenceChangeListener =
                TimeSummaryChangeListener(
                    timePreference,
                    timePreference,
                    context
                )

            switchPreference?.onPreferenceClickListener =
                SwitchReminderClickListener(
                    switchPreference,
                    fragment,
                    switchPreference,
                    timePreference,
                    reminderType
                )

            // The switch is both source and target, so mirroring writes the new state back to the
            // same switch.
            switchPreference?.onPreferenceChangeListener =
                ReminderSwitchChangeListener(
                    switchPreference,
                    fragment,
                    switchPreference,
                    timePreference,
                    reminderType
                )
        }
    }
}
