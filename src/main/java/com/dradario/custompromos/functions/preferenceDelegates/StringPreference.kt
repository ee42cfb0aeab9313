/*
 * Binds NullablePreferenceProperty to String storage; the getter lambda returns d when getString
 * yields null, because getNotNullValue must return a non-null String.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences

class StringPreference(preferences: SharedPreferences, key: String, defaultValue: String?)
    : NullablePreferenceProperty<String>(preferences, key, defaultValue, "", { k, d -> getString(k, d) ?: d }, SharedPreferences.Editor::putString)
