/*
 * Binds an Int stored under one SharedPreferences key to a delegated property, reading it with
 * getInt and writing it with putInt.
 */
package app.prefs.delegate

import android.content.SharedPreferences

class IntPreference(preferences: SharedPreferences, key: String, defaultValue: Int) : PrefsDelegate<Int>(
    preferences, key, defaultValue,
    { prefs, prefsKey, defaultValue -> prefs.getInt(prefsKey, defaultValue) },
    { editor, prefsKey, prefsValue -> editor.putInt(prefsKey, prefsValue) }
)
