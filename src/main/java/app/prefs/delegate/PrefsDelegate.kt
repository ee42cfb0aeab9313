/*
 * Backs a delegated property with one SharedPreferences key, using read and write lambdas supplied
 * by subclasses. Values are never cached: each get queries the preferences again and returns
 * defaultValue when the key is absent.
 */
package app.prefs.delegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class PrefsDelegate<ValueT>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: ValueT,
    private val getValue: (SharedPreferences, String, ValueT) -> ValueT,
    private val setValue: (SharedPreferences.Editor, String, ValueT) -> SharedPreferences.Editor
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ValueT {
        return getValue.invoke(preferences, key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT) {
        // apply() saves in the background and reports no failure.
        setValue.invoke(preferences.edit(), key, value).apply()
    }
}
