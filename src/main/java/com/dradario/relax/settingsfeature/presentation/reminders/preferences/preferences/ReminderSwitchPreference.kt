/*
 * Applies the same pattern to a switch whose stored value is a Boolean. While attached, it listens
 * to SharedPreferences. It forwards each change of its own key, plus the value at attach time, to
 * its OnPreferenceChangeListener.
 */
package com.dradario.relax.settingsfeature.presentation.reminders.preferences.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import androidx.preference.R
import androidx.preference.SwitchPreference

internal class ReminderSwitchPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.switchPreferenceStyle,
        defStyleRes: Int = android.R.attr.switchPreferenceStyle
) : SwitchPreference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Kept as a field so the weakly held SharedPreferences registration stays alive while the
     * preference is attached.
     */
    private val listener = PreferenceChangeListener()

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager?) {
        super.onAttachedToHierarchy(preferenceManager)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        onPreferenceChangeListener?.onPreferenceChange(this, getPersistedBoolean(false))
    }

    override fun onDetached() {
        // Matches the registration in onAttachedToHierarchy, so the listener stops receiving
        // changes once the preference is detached.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onDetached()
    }

    // Forwards changes of this preference's stored value to its change listener
    private inner class PreferenceChangeListener : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
            if (key == this@ReminderSwitchPreference.key) {
                ReminderSwitchPreference.notifyPreferenceChange(this@ReminderSwitchPreference)
            }
        }
    }

    companion object {
        @JvmStatic
        fun notifyPreferenceChange(preference: ReminderSwitchPreference) {
            preference.onPreferenceChangeListener?.onPreferenceChange(preference,
                    preference.getPersistedBoolean(false))
        }
    }
}
