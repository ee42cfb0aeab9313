/*
 * Persists zen activity points, flower popup and full-flower event state, and streak data in a
 * private SharedPreferences file, serving as a PlayerSettingsStore built on BasePreferences. Each
 * accessor maps to one key from the companion object, and BasePreferences reads and writes through
 * getPreferences. Streak setters go through the commit helpers, while every other setter uses the
 * set helpers.
 */
package com.dradario.relax.zenactivity.storage

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.common.presenter.PlayerSettingsStore

class ZenActivityPreferences(private val context: Context)
    : BasePreferences(), PlayerSettingsStore {

    /**
     * The flag is stored inverted: it defaults to true and is written false, so isFirstRun reports
     * true until this is called.
     */
    override fun markFirstRunCompleted() = setBoolean(PREF_NAME_FIRST_RUN, false)

    override fun isFirstRun(): Boolean = getBoolean(PREF_NAME_FIRST_RUN, true)

    override fun setActivityPoint(point: Int) = setInt(PREF_NAME_ACTIVITY_POINT, point)

    override fun setPrevActivityPoint(point: Int) = setInt(PREF_NAME_PREV_ACTIVITY_POINT, point)

    override fun getPrevActivityPoint(): Int = getInt(PREF_NAME_PREV_ACTIVITY_POINT, 0)

    override fun getActivityPoint(): Int = getInt(PREF_NAME_ACTIVITY_POINT, 0)

    override fun setActivityUpdateTimestamp(timestamp: Long) =
        setLong(PREF_NAME_PREV_ACTIVITY_UPDATE_TIMESTAMP, timestamp)

    override fun getActivityUpdateTimestamp(): Long =
        getLong(PREF_NAME_PREV_ACTIVITY_UPDATE_TIMESTAMP, 0)

    override fun setFullFlowerEventSent(sent: Boolean) = setBoolean(PREF_NAME_FULL_FLOWER_EVENT_SENT, sent)

    override fun isFullFlowerEventSent(): Boolean = getBoolean(PREF_NAME_FULL_FLOWER_EVENT_SENT, false)

    override fun setFlowerPopupActivityPoint(point: Int) = setInt(PREF_NAME_FLOWER_POPUP_ACTIVITY_POINT, point)

    override fun getFlowerPopupActivityPoint(): Int = getInt(PREF_NAME_FLOWER_POPUP_ACTIVITY_POINT, 0)

    /**
     * Looked up from the context on each call; every key of this class lives in this one file.
     */
    override fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(ZEN_ACTIVITY_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun setLastTimeOpened(time: Long) {
        commitLong(PREF_NAME_STREAK_LAST_TIME_APP_OPENED, time)
    }

    override fun setCurrentStreak(streak: Int) {
        commitInt(PREF_NAME_STREAK_CURRENT, streak)
    }

    override fun getLastTimeOpened(): Long {
        return getLong(PREF_NAME_STREAK_LAST_TIME_APP_OPENED, 0L)
    }

    override fun setLongestStreak(streak: Int) {
        commitInt(PREF_NAME_STREAK_LONGEST, streak)
    }

    /**
     * Streak getters default to 1, unlike the point getters, so with nothing stored both current
     * and longest streak read as 1.
     */
    override fun getCurrentStreak(): Int {
        return getInt(PREF_NAME_STREAK_CURRENT, 1)
    }

    override fun getLongestStreak(): Int {
        return getInt(PREF_NAME_STREAK_LONGEST, 1)
    }

    companion object {
        /**
         * Renaming this file name or any key below makes earlier stored values unreachable, since
         * lookups would hit new, empty entries.
         */
        private const val ZEN_ACTIVITY_PREFERENCES_NAME = "zen_activity_preferences"
        private const val PREF_NAME_FIRST_RUN = "zen_activity_first_run"
        private const val PREF_NAME_ACTIVITY_POINT = "zen_activity_point"
        private const val PREF_NAME_PREV_ACTIVITY_POINT = "zen_activity_prev_point"
        private const val PREF_NAME_PREV_ACTIVITY_UPDATE_TIMESTAMP = "zen_activity_update_timestamp"
        private const val PREF_NAME_FULL_FLOWER_EVENT_SENT = "zen_activity_full_flower_event_sent"
        private const val PREF_NAME_FLOWER_POPUP_ACTIVITY_POINT = "zen_flower_popup_activity_point"
        private const val PREF_NAME_STREAK_LAST_TIME_APP_OPENED = "last_time_opened"
        private const val PREF_NAME_STREAK_CURRENT = "current_streak"
        private const val PREF_NAME_STREAK_LONGEST = "longest_streak"
    }
}
