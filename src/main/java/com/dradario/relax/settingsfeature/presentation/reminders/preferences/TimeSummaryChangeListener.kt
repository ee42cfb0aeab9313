/*
 * Rewrites a preference summary as a clock time whenever a Long millisecond value is set. It
 * chooses between 12- and 24-hour patterns the same way the fragment does. A non-Long value or a
 * null target leaves the summary unchanged.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences

import android.content.Context
import android.text.format.DateFormat
import androidx.preference.Preference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSummaryChangeListener(
    private val preference: Preference?,
    private val summaryTarget: Preference?,
    private val context: Context
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        (newValue as? Long)?.let { time ->
            summaryTarget?.let { summaryPreference ->
                val pattern = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                summaryPreference.summary = sdf.format(Date(time))
            }
        }

        // Always accepts the change, so the value is stored even when it is not a Long.
        return true
    }
}
