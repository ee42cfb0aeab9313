/*
 * Stores the player's shuffle flag and repeat mode in a private SharedPreferences file. Each
 * property read and write goes straight to that file, so values survive restarts and nothing is
 * cached here.
 */
package com.dradario.relax.musicfeature.presentation.player.repeat

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatMode

class SharedPlayerPreferences(application: Application)
    : BasePreferences(), RepeatController {

    override val preferences: SharedPreferences = application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * Reads false until a value has been saved.
     */
    override var isShuffleEnabled: Boolean
        get() = getBoolean(PLAYER_SHUFFLE_ENABLED, false)
        set(value) = saveBoolean(PLAYER_SHUFFLE_ENABLED, value)

    /**
     * Holds a raw Int id, not a RepeatMode. It reads RepeatMode.NONE's id until set, and any Int
     * given is stored as is.
     */
    override var repeatMode: Int
        get() = getInt(PLAYER_REPEAT_MODE, RepeatMode.NONE.id)
        set(value) = saveInt(PLAYER_REPEAT_MODE, value)

    private companion object {
        const val PREFERENCES_FILE = "music_player_prefs"
        const val PLAYER_SHUFFLE_ENABLED = "player_shuffle_enabled"
        const val PLAYER_REPEAT_MODE = "player_repeat_mode"
    }
}
