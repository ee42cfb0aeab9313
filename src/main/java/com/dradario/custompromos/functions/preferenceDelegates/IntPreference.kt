/*
 * Binds PreferenceProperty to SharedPreferences.getInt and Editor.putInt, so a property delegated
 * to it stores an Int under key.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences

class IntPreference(preferences: SharedPreferences, key: String, defaultValue: Int)
    : PreferenceProperty<Int>(preferences, key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
