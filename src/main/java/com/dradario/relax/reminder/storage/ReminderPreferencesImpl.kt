/*
 * Stores the morning and evening reminder settings in a private SharedPreferences file. For each
 * reminder it keeps an on/off flag, a time as a Long, and the title and description text for its
 * notification. Every read and write goes through the getBoolean, getLong and getString helpers
 * and their setters inherited from BasePreferences, which act on the preferences property
 * overridden here.
 */
package com.dradario.relax.reminder.storage

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.util.extensions.nextTimeOfDay
import com.dradario.relax.reminder.R
import com.dradario.relax.reminder.usecase.NotificationResources

class ReminderPreferencesImpl(context: Context) : BasePreferences(), ReminderPreferences {
    override val preferences: SharedPreferences get() = sharedPreferences
    /**
     * Opened lazily so getSharedPreferences runs on first use, after the constructor has assigned
     * preferencesName below. An eager initializer here would run before preferencesName is set,
     * because properties initialize in declaration order.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            preferencesName,
            Context.MODE_PRIVATE
        )
    }

    private val preferencesName: String = context.getString(R.string.reminder_preferences_name)
    /**
     * The flag and time keys come from string resources, while the notification text keys are the
     * constants in the companion object.
     */
    private val dailyEnabledKey: String = context.getString(R.string.pref_key_reminder_daily)
    private val dailyTimeKey: String = context.getString(R.string.pref_key_reminder_daily_time)
    private val bedtimeEnabledKey: String = context.getString(R.string.pref_key_reminder_bedtime)
    private val bedtimeTimeKey: String = context.getString(R.string.pref_key_reminder_bedtime_time)

    override var isMorningEnabled: Boolean
        get() = getBoolean(dailyEnabledKey, false)
        set(value) {
            setBoolean(dailyEnabledKey, value)
        }
    /**
     * While no time is stored, each read computes a fresh default from nextTimeOfDay(9, 0), so the
     * value can differ between reads. Once a time is written, that stored value is returned
     * instead.
     */
    override var morningTime: Long
        get() = getLong(dailyTimeKey, nextTimeOfDay(9, 0))
        set(value) {
            setLong(dailyTimeKey, value)
        }

    override var isEveningEnabled: Boolean
        get() = getBoolean(bedtimeEnabledKey, false)
        set(value) {
            setBoolean(bedtimeEnabledKey, value)
        }
    /**
     * Same default rule as morningTime, computed with nextTimeOfDay(22, 0).
     */
    override var eveningTime: Long
        get() = getLong(bedtimeTimeKey, nextTimeOfDay(22, 0))
        set(value) {
            setLong(bedtimeTimeKey, value)
        }

    /**
     * Only title and description are persisted, and text that was never written reads back as the
     * empty-string default. The icon is always the evening drawable on read, and any icon in an
     * assigned value is dropped by the setter.
     */
    override var eveningNotification: NotificationResources get() = NotificationResources(
        title = getString(KEY_EVENING_RESOURCES_TITLE, ""),
        description = getString(KEY_EVENING_RESOURCES_DESCRIPTION, ""),
        icon = R.drawable.img_reminder_notification_evening
    )
        set(value) {
            setString(KEY_EVENING_RESOURCES_TITLE, value.title)
            setString(KEY_EVENING_RESOURCES_DESCRIPTION, value.description)
        }

    /**
     * Mirrors eveningNotification, using the morning keys and the morning drawable.
     */
    override var morningNotification: NotificationResources get() = NotificationResources(
        title = getString(KEY_MORNING_RESOURCES_TITLE, ""),
        description = getString(KEY_MORNING_RESOURCES_DESCRIPTION, ""),
        icon = R.drawable.img_reminder_notification_morning
    )
        set(value) {
            setString(KEY_MORNING_RESOURCES_TITLE, value.title)
            setString(KEY_MORNING_RESOURCES_DESCRIPTION, value.description)
        }


    companion object {
        private const val KEY_EVENING_RESOURCES_TITLE = "KEY_EVENING_RESOURCES_TITLE"
        private const val KEY_EVENING_RESOURCES_DESCRIPTION = "KEY_EVENING_RESOURCES_DESCRIPTION"

        private const val KEY_MORNING_RESOURCES_TITLE = "KEY_MORNING_RESOURCES_TITLE"
        private const val KEY_MORNING_RESOURCES_DESCRIPTION = "KEY_MORNING_RESOURCES_DESCRIPTION"
    }
}
