/*
 * Persists one id in private shared preferences under two keys. saveId writes synchronously, and
 * loadId returns null unless both keys hold values.
 */
package com.dradario.id.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class LocalStorage(application: Application) {

    /**
     * Opened on first access, not at construction.
     */
    private val preferences: SharedPreferences by lazy {
        application.getSharedPreferences("DradarioIdLocalStorage", Context.MODE_PRIVATE)
    }

    fun loadId(): DradarioId? {
        val uuid = preferences.getString("g_uuid", null)
        val timeCreated = preferences.getLong("g_time_created", 0L)
        // A stored time of 0 counts as absent, just like a missing uuid.
        return if (uuid != null && timeCreated != 0L) {
            DradarioId(uuid, timeCreated)
        } else {
            null
        }
    }

    @SuppressLint("ApplySharedPref")
    fun saveId(id: DradarioId) {
        // commit blocks until the write finishes, unlike apply.
        preferences.edit()
            .putString("g_uuid", id.uuid)
            .putLong("g_time_created", id.timeCreatedInMillis)
            .commit()
    }

}
