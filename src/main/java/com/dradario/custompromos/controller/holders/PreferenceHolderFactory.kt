/*
 * Supplies CounterStore with ValueHolders backed by the given SharedPreferences, creating a new
 * holder on each call. Holders are not cached, so two holders made for the same name read and
 * write the same key and stay in step. Int and Long counters read 0 until written, while
 * timestamps and strings read null.
 */
package com.dradario.custompromos.controller.holders

import android.content.SharedPreferences
import com.dradario.custompromos.counter.CounterStore
import com.dradario.custompromos.counter.ValueHolder

class PreferenceHolderFactory(private val preferences: SharedPreferences) : CounterStore() {

    override fun readIntCounter(holderName: String): ValueHolder<Int> =
        PreferenceIntHolder(preferences, holderName, 0)

    override fun readLongCounter(holderName: String): ValueHolder<Long> =
        PreferenceLongHolder(preferences, holderName, 0L)

    override fun readTimestamp(holderName: String): ValueHolder<Long?> =
        NullableLongHolder(preferences, holderName, null)

    override fun readStringValue(holderName: String): ValueHolder<String?> =
        NullableStringHolder(preferences, holderName, null)
}
