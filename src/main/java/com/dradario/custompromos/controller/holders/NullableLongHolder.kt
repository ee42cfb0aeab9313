/*
 * Adapts a nullable Long preference stored under holderName to ValueHolder, reading and writing
 * through NullableLongPreference on every call, with no cached copy.
 */
package com.dradario.custompromos.controller.holders

import android.content.SharedPreferences
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.functions.preferenceDelegates.NullableLongPreference

class NullableLongHolder(preferences: SharedPreferences, holderName: String, defaultValue: Long?) : ValueHolder<Long?> {

    // a missing preference always reads as null, whatever defaultValue is
    private val delegate = NullableLongPreference(preferences, holderName, null)
    private var stored: Long? by delegate

    override fun getValue(): Long? = stored

    /**
     * Setting null removes the key, so a later getValue returns null again.
     */
    override fun setValue(value: Long?) {
        stored = value
    }
}
