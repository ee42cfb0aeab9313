/*
 * Exposes a Long preference under holderName as a ValueHolder: each getValue reads through
 * LongPreference, each setValue writes through it, and a missing key reads as defaultValue.
 */
package com.dradario.custompromos.controller.holders

import android.content.SharedPreferences
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.functions.preferenceDelegates.LongPreference

class PreferenceLongHolder(preferences: SharedPreferences, holderName: String, defaultValue: Long) : ValueHolder<Long> {

    private val delegate = LongPreference(preferences, holderName, defaultValue)
    private var stored: Long by delegate

    override fun getValue(): Long = stored

    override fun setValue(value: Long) {
        stored = value
    }
}
