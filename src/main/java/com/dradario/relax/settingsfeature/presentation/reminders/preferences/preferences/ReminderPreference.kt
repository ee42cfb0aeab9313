/*
 * Shows a preference whose stored value is a Long and keeps its change listener in step with that
 * value. On attach it registers for SharedPreferences changes and pushes the current value once.
 * On detach it unregisters.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.R

internal class ReminderPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.preferenceStyle,
        defStyleRes: Int = android.R.attr.preferenceStyle
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly; a listener
     * created inline could be collected and stop firing.
     */
    private val listener = PreferenceChangeListener()

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager?) {
        super.onAttachedToHierarchy(preferenceManager)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Pushes the stored value right away, so the listener sees it before any change happens.
        onPreferenceChangeListener?.onPreferenceChange(this, getPersistedLong(0L))
    }

    override fun onDetached() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onDetached()
    }

    // Forwards changes of this preference's stored value to its change listener
    private inner class PreferenceChangeListener : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
            if (key == this@ReminderPreference.key) {
                ReminderPreference.notifyPreferenceChange(this@ReminderPreference)
            }
        }
    }

    companion object {
        @JvmStatic
        fun notifyPreferenceChange(preference: ReminderPreference) {
            preference.onPreferenceChangeListener?.onPreferenceChange(preference,
                    preference.getPersistedLong(0L))
        }
    }
}
