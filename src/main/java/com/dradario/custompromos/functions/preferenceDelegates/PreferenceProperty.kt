/*
 * Property delegate for non-null preference types: reads call the supplied typed getter with
 * defaultValue for a missing key, and writes call the supplied typed putter on a new editor.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class PreferenceProperty<ValueT>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT,
    private val getValue: SharedPreferences.(String, ValueT) -> ValueT,
    private val setValue: SharedPreferences.Editor.(String, ValueT) -> SharedPreferences.Editor
) {

    /**
     * Here preferences.getValue invokes the constructor's function-typed getValue with preferences
     * as receiver, not this operator, whose parameters differ.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT = preferences.getValue(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT) {
        // apply makes the value visible to reads at once and persists it asynchronously.
        preferences.edit().setValue(key, value).apply()
    }
}
