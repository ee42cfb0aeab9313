/*
 * Binds NullablePreferenceProperty to getLong and putLong; 0L only fills the typed getter's
 * default argument and is not returned for a missing key.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences

class NullableLongPreference(preferences: SharedPreferences, key: String, defaultValue: Long?)
    : NullablePreferenceProperty<Long>(preferences, key, defaultValue, 0L, SharedPreferences::getLong, SharedPreferences.Editor::putLong)
