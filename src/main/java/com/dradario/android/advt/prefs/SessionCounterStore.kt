/*
 * Keeps three integer counters in one private SharedPreferences file and exposes each as a Kotlin
 * property delegated to a small adapter that reads on every get and writes on every set.
 */
package com.dradario.android.advt.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

internal class SessionCounterStore(context: Context) : AdvtTag {
    private companion object {
        private const val PREFS = "com.dradario.android.advt"

        private const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"
        private const val KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION = "KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION"
        private const val KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT = "KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT"
    }

    /**
     * Each access goes straight to SharedPreferences, so values are never cached in this object,
     * and a key that was never written yields defaultValue.
     */
    private class PreferenceIntProperty(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Int) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return preferences.getInt(key, defaultValue)
        }

        @SuppressLint("ApplySharedPref")
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            // commit() writes to disk synchronously on the calling thread, so the new value is
            // stored before the setter returns.
            preferences.edit().putInt(key, value).commit()
        }
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var sessionNumber by PreferenceIntProperty(preferences, KEY_SESSION_NUMBER, 0)
    var interstitialImpressionsCountInSession by PreferenceIntProperty(preferences, KEY_INTERSTITIAL_IMPRESSIONS_COUNT_IN_SESSION, 0)
    var fullScreenAdImpressionsCount by PreferenceIntProperty(preferences, KEY_FULL_SCREEN_AD_IMPRESSIONS_COUNT, 0)
}
