/*
 * Stores one-time game hint flags and a first-session flag in a private SharedPreferences file
 * named games_preferences. Each property reads its own key with a default of true, so every flag
 * reads true until something writes false. Writes go through the setBoolean inherited from
 * BasePreferences.
 */
package com.dradario.relax.games.storage

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences

class PrefsGameHintStorage(context: Context) : BasePreferences(), FeatureFlags {
    override val preferences: SharedPreferences = context.getSharedPreferences("games_preferences", Context.MODE_PRIVATE)


    /**
     * Getter and setter repeat one literal key; changing it in only one place would split reads
     * from writes, and the flag would read true again.
     */
    override var needToShowBubbleWrapPopHint: Boolean
        get() = preferences.getBoolean("bubble_wrap_need_to_show_pop_hint", true)
    set(value) = setBoolean("bubble_wrap_need_to_show_pop_hint", value)

    override var isMusicLightsFirstSession: Boolean
        get() = preferences.getBoolean("music_lights_first_session", true)
    set(value) = setBoolean("music_lights_first_session", value)
    override var needToShowCalmingWaterTextHint: Boolean
        get() = preferences.getBoolean("calming_water_need_to_show_text_hint", true)
    set(value) = setBoolean("calming_water_need_to_show_text_hint", value)
    override var needToShowInkAndSmokeTapHint: Boolean
        get() = preferences.getBoolean("ink_and_smoke_need_to_show_tap_hint", true)
    set(value) = setBoolean("ink_and_smoke_need_to_show_tap_hint", value)
    /**
     * Ink-and-smoke keeps separate tap and swipe keys, so the two hints are tracked independently.
     */
    override var needToShowInkAndSmokeSwipeHint: Boolean
        get() = preferences.getBoolean("ink_and_smoke_need_to_show_swipe_hint", true)
    set(value) = setBoolean("ink_and_smoke_need_to_show_swipe_hint", value)
    override var needToShowCalmingWaterHint: Boolean
        get() = preferences.getBoolean("calming_water_need_to_show_hint", true)
    set(value) = setBoolean("calming_water_need_to_show_hint", value)
    override var needToShowMusicLightsHint: Boolean
        get() = preferences.getBoolean("music_lights_need_to_show_hint", true)
    set(value) = setBoolean("music_lights_need_to_show_hint", value)
}
