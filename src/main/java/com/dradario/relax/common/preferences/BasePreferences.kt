/*
 * Wraps a SharedPreferences store, supplied by each subclass, with typed accessors keyed by
 * string. The set methods and remove write in the background through apply and report no outcome.
 * The commit methods write at once and return whether the write succeeded. The getters return the
 * passed fallback when the key is missing.
 */
package com.dradario.relax.common.preferences

import android.content.SharedPreferences

abstract class BasePreferences {

    /**
     * Every method below opens a new editor on this store for each call, so consecutive setter
     * calls are separate writes and are never grouped.
     */
    protected abstract val preferences: SharedPreferences

    fun setBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    fun setInt(key: String, value: Int) =
        preferences.edit().putInt(key, value).apply()

    fun setLong(key: String, value: Long) =
        preferences.edit().putLong(key, value).apply()

    fun setString(key: String, value: String) =
        preferences.edit().putString(key, value).apply()

    fun commitBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).commit()

    fun commitInt(key: String, value: Int) =
        preferences.edit().putInt(key, value).commit()

    fun commitLong(key: String, value: Long) =
        preferences.edit().putLong(key, value).commit()

    fun getBoolean(key: String, value: Boolean): Boolean = preferences.getBoolean(key, value)

    fun getInt(key: String, value: Int): Int = preferences.getInt(key, value)

    fun getLong(key: String, value: Long): Long = preferences.getLong(key, value)

    /**
     * Returns default when the key is absent; the !! turns the platform's nullable result into a
     * non-null String.
     */
    fun getString(key: String, default: String): String = preferences.getString(key, default)!!

    fun remove(key: String) =
        preferences.edit().remove(key).apply()
}
