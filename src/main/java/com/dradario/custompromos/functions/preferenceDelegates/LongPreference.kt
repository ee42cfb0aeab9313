/*
 * Binds PreferenceProperty to SharedPreferences.getLong and Editor.putLong, so a property
 * delegated to it stores a Long under key.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences

class LongPreference(preferences: SharedPreferences, key: String, defaultValue: Long)
    : PreferenceProperty<Long>(preferences, key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)
