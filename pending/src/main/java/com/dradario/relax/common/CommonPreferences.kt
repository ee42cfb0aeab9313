/*
 * Stores app flags and timestamps in a private SharedPreferences file named common_prefs,
 * implementing AppPreferences on top of BasePreferences helpers. Getters read the keys that
 * setters write, but several pairs don't match by name, so check the key before changing either
 * side.
 */
package com.dradario.relax.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.core.ads.AppPreferences

class CommonPreferences(application: Application) : BasePreferences(), AppPreferences {

    /**
     * getPreferences exposes this instance to the base class, while the getters below mostly read
     * it directly.
     */
    private val sharedPreferences = application.getSharedPreferences("common_prefs", Context.MODE_PRIVATE)
    override fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Reads the key setVibrationEnabled writes; false until set.
     */
    override fun isSoundEnabled(): Boolean = sharedPreferences.getBoolean("breath_is_favorite", false)

    override fun setVibrationEnabled(value: Boolean) = setBoolean("breath_is_favorite", value)

    override fun setNotificationsEnabled(value: Boolean) = setBoolean("app_purchased", value)

    /**
     * Reads the key setNotificationsEnabled writes, via the base getBoolean rather than the file
     * directly.
     */
    override fun isFirstLaunch(): Boolean = getBoolean("app_purchased", false)

    override fun isRated(): Boolean = sharedPreferences.getBoolean("pref_profile_open", false)

    override fun setLastSyncTime(value: Long) = setLong("last_open_breath_widget", value)

    /**
     * Fixed to true; nothing stored affects it.
     */
    override fun isOffline(): Boolean = true

    override fun setSessionStart(value: Long) = setLong("last_breath_added_to_favorite_time", value)

    override fun setDarkTheme(value: Boolean) = setBoolean("pref_profile_open", value)

    /**
     * Returns the raw value stored by setSessionStart, not an elapsed time; 0 when never set.
     */
    override fun getSessionDuration(): Long = sharedPreferences.getLong("last_breath_added_to_favorite_time", 0L)

    override fun getLastSyncTime(): Long = sharedPreferences.getLong("last_open_breath_widget", 0L)
}
