/*
 * Implements TimerStore on a private SharedPreferences file named quotes_preferences, which holds
 * one count and one timestamp.
 */
package com.dradario.relax.today.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences

internal class QuotesPreferences(private val context: Context) : BasePreferences(), TimerStore {

    override val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Both getters return 0 when nothing has been saved yet, which is what QuotesRepository
     * reports before the first save.
     */
    override fun getSavedTimestamp() = getLong(KEY_LAST_QUOTE_UPDATE_TIME, 0L)

    override fun getSavedCount() = getInt(KEY_LAST_QUOTE_ID, 0)

    /**
     * The count is stored under last_quote_id and the timestamp under last_quote_update_time,
     * through two separate write calls.
     */
    override fun save(count: Int, timestamp: Long) {
        setInt(KEY_LAST_QUOTE_ID, count)
        setLong(KEY_LAST_QUOTE_UPDATE_TIME, timestamp)
    }

    companion object {
        private const val KEY_LAST_QUOTE_ID = "last_quote_id"
        private const val KEY_LAST_QUOTE_UPDATE_TIME = "last_quote_update_time"
        private const val PREFERENCES_NAME = "quotes_preferences"
    }
}
