/*
 * Property delegate that gives a nullable value to types SharedPreferences can only store as
 * non-null: an absent key reads as defaultValue, and writing null removes the key.
 */
package com.dradario.custompromos.functions.preferenceDelegates

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class NullablePreferenceProperty<ValueT: Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT?,
    private val notNullDefault: ValueT,
    private val getNotNullValue: SharedPreferences.(String, ValueT) -> ValueT,
    private val setNotNullValue: SharedPreferences.Editor.(String, ValueT) -> SharedPreferences.Editor
) {

    /**
     * contains is checked first so that notNullDefault is never taken for a stored value; e.g. for
     * a Long with no key stored, this returns defaultValue rather than 0L.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT? =
        if (preferences.contains(key))preferences.getNotNullValue(key, notNullDefault)
        else defaultValue

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT?) {
        if (value == null) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so the next getValue already sees the key as absent.
            preferences.edit().remove(key).apply()
        }
        else {
            preferences.edit().setNotNullValue(key, value).apply()
        }
    }
}
