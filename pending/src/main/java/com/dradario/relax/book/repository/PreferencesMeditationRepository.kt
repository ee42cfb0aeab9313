/*
 * Keeps meditation progress in app preferences rather than a database, building TrackProgress
 * values on demand from the stored fields. Reads and writes share the same keys: updateList sets
 * the session flag and start time, and deleteItem stamps lastSyncTime, which loadPage then
 * reports.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.meditate.model.TrackProgress

class PreferencesMeditationRepository(
    private val preferences: AppPreferences
) : ProgressStore {
    override fun getProgress(): TrackProgress {
        return TrackProgress(
            lastLoadedTime = preferences.lastSyncTime,
            startTime = preferences.sessionSec,
            needSound = preferences.isSoundEnabled
        )
    }

    /**
     * Returns at most one entry, and only when sound is enabled and sessionSec is positive. For
     * example, sessionSec 0 gives an empty list even with sound on.
     */
    override suspend fun loadAll(): List<TrackProgress> {
        val startTime = preferences.sessionSec
        return if (preferences.isSoundEnabled && startTime > 0L)
            listOf(
                TrackProgress(
                    needSound = true,
                    startTime = startTime
                )
            )
        else emptyList()
    }

    /**
     * Toggles the one preference-backed session; the flag and start time are shared by every id.
     */
    override suspend fun updateList(id: Int, isEnabled: Boolean) {
        preferences.sessionActive = isEnabled
        // Enabling starts a new session from now
        if (isEnabled) preferences.sessionStartTime = System.currentTimeMillis()
    }

    /**
     * Returns one entry once lastSyncTime is positive, for example after deleteItem has stamped
     * it.
     */
    override suspend fun loadPage(): List<TrackProgress> {
        val lastTime = preferences.lastSyncTime
        val needSound = preferences.isSoundEnabled
        return if (lastTime > 0L)
            listOf(
                TrackProgress(
                    lastLoadedTime = lastTime,
                    needSound = needSound
                )
            )
        else emptyList()
    }

    /**
     * Records the current time as the last sync time whatever reactionCount is.
     */
    override suspend fun deleteItem(reactionCount: Int) {
        preferences.lastSyncTime = System.currentTimeMillis()
    }
}
