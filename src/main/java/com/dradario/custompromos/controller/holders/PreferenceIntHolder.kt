/*
 * Exposes an Int preference under holderName as a ValueHolder: each getValue reads through
 * IntPreference, each setValue writes through it, and a missing key reads as defaultValue.
 */
package com.dradario.custompromos.controller.holders

import android.content.SharedPreferences
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.functions.preferenceDelegates.IntPreference

class PreferenceIntHolder(preferences: SharedPreferences, holderName: String, defaultValue: Int) : ValueHolder<Int> {

    private val delegate = IntPreference(preferences, holderName, defaultValue)
    private var stored: Int by delegate

    override fun getValue(): Int = stored

    override fun setValue(value: Int) {
        stored = value
    }
}
