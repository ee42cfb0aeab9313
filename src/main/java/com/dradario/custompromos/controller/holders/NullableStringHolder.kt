/*
 * Adapts a nullable String preference stored under holderName to ValueHolder, reading and writing
 * through StringPreference on every call, with no cached copy.
 */
package com.dradario.custompromos.controller.holders

import android.content.SharedPreferences
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.functions.preferenceDelegates.StringPreference

class NullableStringHolder(preferences: SharedPreferences, holderName: String, defaultValue: String?) : ValueHolder<String?> {

    // a missing preference always reads as null, whatever defaultValue is
    private val delegate = StringPreference(preferences, holderName, null)
    private var stored: String? by delegate

    override fun getValue(): String? = stored

    /**
     * Setting null removes the key, so a later getValue returns null again.
     */
    override fun setValue(value: String?) {
        stored = value
    }
}
