/*
 * Keeps string values in one private shared-preferences file: each key holds one string, and the
 * active key is stored under its own entry in the same file.
 */
package com.dradario.relax.network.storage

import android.content.Context

private const val PREFERENCES_NAME = "network_preferences"
private const val ACTIVE_KEY = "active_key"

/**
 * KeyValueStore kept in the app's shared preferences: the catalog timestamps by category name and
 * the active key.
 */
class LocalStoreImpl(context: Context) : KeyValueStore {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The elvis covers getString's nullable return, so an unset active key reads as an empty
     * string rather than null.
     */
    override fun getActiveKey(): String = preferences.getString(ACTIVE_KEY, "") ?: ""

    /**
     * Null means the key was never put or has been removed.
     */
    override fun getValue(key: String): String? = preferences.getString(key, null)

    override fun putValue(key: String, value: String) {
        // apply writes to disk in the background, but reads made after it returns already see the
        // new value.
        preferences.edit().putString(key, value).apply()
    }

    override fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun setActiveKey(key: String) {
        preferences.edit().putString(ACTIVE_KEY, key).apply()
    }
}
