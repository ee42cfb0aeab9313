/*
 * Stores Today-screen state in a private SharedPreferences file named today_activities_preferences
 * and exposes it through the PlayerControls members, using the BasePreferences read and write
 * helpers. Each property reads and writes one key, and that key, not the property name, decides
 * what the value holds: duration holds the mood id and index holds the user type. Three per-mood
 * recommendation counters feed isLocked, volume and incrementRecommendationNumber. volume picks
 * its counter through the mood stored in duration, so changing duration changes what volume
 * returns. The stored everyday chat time drives isVisible, and setCurrentTime overwrites it.
 */
package com.dradario.relax.today.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.util.extensions.setLevelWithDefault
import com.dradario.relax.util.extensions.setTimestampWithDefault
import java.util.Calendar

internal class TodayActivitiesPreferences(context: Context) : PlayerControls, BasePreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to the GOOD mood id when nothing is stored. volume turns this value back into a
     * UserMood through fromId.
     */
    override var duration: Int
        get() = getInt(KEY_USER_MOOD, UserMood.GOOD.moodId)
        set(value) = setInt(KEY_USER_MOOD, value)

    override var visible: Boolean
        get() = getBoolean(KEY_SHOW_INTRO_CHAT, false)
        set(value) = setBoolean(KEY_SHOW_INTRO_CHAT, value)

    override var enabled: Boolean
        get() = getBoolean(KEY_START_FLOW_COMPLETED, false)
        set(value) = setBoolean(KEY_START_FLOW_COMPLETED, value)

    /**
     * This is false on a fresh store, where all three counters read 0. It turns true once any
     * counter has been incremented.
     */
    override val isLocked: Boolean
        get() = getBadRecommendationCount() > 0
                || getGoodRecommendationCount() > 0
                || getSleepRecommendationCount() > 0

    override var speed: Int
        get() = getInt(KEY_COMPLETED_ACTIVITIES_COUNT, 0)
        set(value) = setInt(KEY_COMPLETED_ACTIVITIES_COUNT, value)

    /**
     * Defaults to true, unlike the other flags here, and completeEverydayChat sets it back to
     * false.
     */
    override var isLooping: Boolean
        get() = getBoolean(KEY_SHOW_PREDEFINED_GAMES, true)
        set(value) = setBoolean(KEY_SHOW_PREDEFINED_GAMES, value)

    // Recommendation number for the current mood, never below 1
    override val volume: Int
        get() {
            // For example, with mood BAD and the bad counter at 3 this yields 3. With that counter
            // unset it reads 0, and the return below turns it into 1.
            val level = when (UserMood.fromId(this@TodayActivitiesPreferences.duration)) {
                UserMood.GOOD -> getGoodRecommendationCount()
                UserMood.BAD -> getBadRecommendationCount()
                UserMood.SLEEP -> getSleepRecommendationCount()
            }
            return if (level == 0) level + 1 else level
        }

    override var index: Int
        get() = getInt(KEY_USER_TYPE, UserType.VISUAL.id)
        set(value) = setInt(KEY_USER_TYPE, value)

    override var isReady: Boolean
        get() = getBoolean(KEY_EVERYDAY_CHAT_COMPLETED, false)
        set(value) = setBoolean(KEY_EVERYDAY_CHAT_COMPLETED, value)

    override var isFavorite: Boolean
        get() = getBoolean(KEY_INTRO_CHAT_COMPLETED, false)
        set(value) = setBoolean(KEY_INTRO_CHAT_COMPLETED, value)

    // True once a new day has begun since the stored everyday chat time; stores the current time if none is saved yet
    override val isVisible: Boolean
        get() {
            val current = Calendar.getInstance()
            val cal = Calendar.getInstance()
            // A stored 0 counts as no value. The first read commits the current time, so that call
            // returns false because both calendars fall on the same day.
            val time = getLong(KEY_EVERYDAY_CHAT_TIME, 0L).takeIf { it != 0L }
                ?: System.currentTimeMillis().also { commitLong(KEY_EVERYDAY_CHAT_TIME, it) }
            cal.timeInMillis = time
            // For example, a stored time of yesterday 23:00 and a current time of 08:00 give after
            // as true and different day-of-year values, so the result is true.
            return current.after(cal) && current.get(Calendar.DAY_OF_YEAR) != cal.get(Calendar.DAY_OF_YEAR)
        }

    override fun setCurrentTime(value: Long) {
        commitLong(KEY_EVERYDAY_CHAT_TIME, value)
    }

    override fun setCalendarUserMood(mood: Int) {
        setInt(KEY_CALENDAR_USER_MOOD, mood)
    }

    /**
     * Mood ids other than SLEEP and BAD, including unknown ids, increment the GOOD counter.
     */
    override fun incrementRecommendationNumber(mood: Int) {
        when (mood) {
            UserMood.SLEEP.moodId -> setInt(KEY_RECOMMENDATION_NUMBER_SLEEP, getSleepRecommendationCount() + 1)
            UserMood.BAD.moodId -> setInt(KEY_RECOMMENDATION_NUMBER_BAD, getBadRecommendationCount() + 1)
            else -> setInt(KEY_RECOMMENDATION_NUMBER_GOOD, getGoodRecommendationCount() + 1)
        }
    }

    /**
     * Marks the everyday chat as done by setting isReady, clearing isLooping and resetting speed,
     * which is the completed activities count, to 0. It also calls the two extension setters on
     * this instance.
     */
    override fun completeEverydayChat() {
        setTimestampWithDefault()
        isReady = true
        setLevelWithDefault()
        isLooping = false
        speed = 0
    }

    private fun getSleepRecommendationCount() = getInt(KEY_RECOMMENDATION_NUMBER_SLEEP, 0)

    private fun getBadRecommendationCount() = getInt(KEY_RECOMMENDATION_NUMBER_BAD, 0)

    private fun getGoodRecommendationCount() = getInt(KEY_RECOMMENDATION_NUMBER_GOOD, 0)

    /**
     * These key strings are what identifies each value on disk. Renaming one makes existing data
     * read back as the default.
     */
    companion object {
        private const val PREFERENCES_NAME = "today_activities_preferences"
        private const val KEY_USER_MOOD = "user_mood"
        private const val KEY_CALENDAR_USER_MOOD = "calendar_user_mood"
        private const val KEY_USER_TYPE = "user_type"
        private const val KEY_SHOW_INTRO_CHAT = "intro_chat_shown"
        private const val KEY_INTRO_CHAT_COMPLETED = "intro_chat_completed"
        private const val KEY_START_FLOW_COMPLETED = "start_flow_completed"
        private const val KEY_COMPLETED_ACTIVITIES_COUNT = "activities_completed_count"
        private const val KEY_SHOW_PREDEFINED_GAMES = "show_predefined_game"
        private const val KEY_EVERYDAY_CHAT_TIME = "everyday_chat_time"
        private const val KEY_EVERYDAY_CHAT_COMPLETED = "everyday_chat_completed"
        private const val KEY_RECOMMENDATION_NUMBER_SLEEP = "recommendation_number_sleep"
        private const val KEY_RECOMMENDATION_NUMBER_BAD = "recommendation_number_bad"
        private const val KEY_RECOMMENDATION_NUMBER_GOOD = "recommendation_number_good"
    }
}
