/*
 * Stores player settings as booleans in a private SharedPreferences file named "player_prefs",
 * using the base class's setBoolean and getBoolean over the preferences property. Channel flags
 * use one key per channel, made by appending the channel name to a fixed prefix.
 */
package com.dradario.relax.player.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences

class PlayerSettingsPreferences(application: Application) : BasePreferences(), SettingsStore {

    private val sharedPreferences = application.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)

    override val preferences: SharedPreferences get() = sharedPreferences

    override fun setRemindersEnabled(enabled: Boolean) {
        setBoolean(HINT_COMPLETED_KEY, enabled)
    }

    override fun isReminderEnabled() = getBoolean(HINT_COMPLETED_KEY, false)

    override fun setSoundEnabled(isSoundEnabled: Boolean) {
        setBoolean(SOUND_ENABLED_KEY, isSoundEnabled)
    }

    override fun isFirstLaunch() = getBoolean(SOUND_ENABLED_KEY, false)

    override fun setFlag(channel: String, isChannelMuted: Boolean) {
        // Writes the flag under the prefix plus the channel name, so each channel has its own
        // independent entry.
        setBoolean("${FLAG_CHANNEL_MUTED_KEY}$channel", isChannelMuted)
    }

    /**
     * Reads the flag that setFlag stored for the same channel, and a channel never set reads as
     * false. For channel "rain" the key is "player_settings_muterain".
     */
    override fun hasKey(channel: String) = getBoolean("${FLAG_CHANNEL_MUTED_KEY}$channel", false)

    private companion object {
        private const val FLAG_CHANNEL_MUTED_KEY = "player_settings_mute"
        private const val SOUND_ENABLED_KEY = "player_settings_click"
        private const val HINT_COMPLETED_KEY = "hint_completed"
    }
}
