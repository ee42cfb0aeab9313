package com.dradario.relax.reminder.storage

import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.core.util.emptyString
import com.dradario.relax.core.util.lazyInit
import com.dradario.relax.core.util.nextTimeOfDay
import com.dradario.relax.reminder.R
import com.dradario.relax.reminder.usecase.NotificationResources

class ReminderPreferencesImpl(context: Context) : BasePreferences(), ReminderPreferences {
    override fun getPreferences(): SharedPreferences = sharedPreferences
    /**
     * The file is opened on first access, not at construction; getPreferences() is the only way
     * the base class reaches it.
     */
    private val sharedPreferences: SharedPreferences by lazyInit {
        context.getSharedPreferences(
            preferencesName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * These keys are read from string resources so other code using the same resource ids
     * addresses the same entries.
     */
    private val preferencesName: String = context.getString(R.string.reminder_preferences_name)
    private val dailyEnabledKey: String = context.getString(R.string.pref_key_reminder_daily)
    private val dailyTimeKey: String = context.getString(R.string.pref_key_reminder_daily_time)
    private val bedtimeEnabledKey: String = context.getString(R.string.pref_key_reminder_bedtime)
    private val bedtimeTimeKey: String = context.getString(R.string.pref_key_reminder_bedtime_time)

    override var dailyEnabled: Boolean
        get() = getBoolean(dailyEnabledKey, false)
        set(value) {
            setBoolean(dailyEnabledKey, value)
        }
    override var dailyTime: Long
        get() = getLong(dailyTimeKey, nextTimeOfDay(9, 0))
        set(value) {
            setLong(dailyTimeKey, value)
        }

    override var bedtimeEnabled: Boolean
        get() = getBoolean(bedtimeEnabledKey, false)
        set(value) {
            setBoolean(bedtimeEnabledKey, value)
        }
    override var bedtimeTime: Long
        get() = getLong(bedtimeTimeKey, nextTimeOfDay(22, 0))
        set(value) {
            setLong(bedtimeTimeKey, value)
        }

    /**
     * Only title and description are persisted; the icon always comes from the fixed evening
     * drawable, and unset text reads back as an empty string.
     */
    override var eveningResources: NotificationResources get() = NotificationResources(
        title = getString(KEY_EVENING_RESOURCES_TITLE, String.emptyString()),
        description = getString(KEY_EVENING_RESOURCES_DESCRIPTION, String.emptyString()),
        icon = R.drawable.img_reminder_notification_evening
    )
        set(value) {
            setString(KEY_EVENING_RESOURCES_TITLE, value.title)
            setString(KEY_EVENING_RESOURCES_DESCRIPTION, value.description)
        }

    /**
     * Same as the evening pair, with the morning drawable fixed and not stored.
     */
    override var morningResources: NotificationResources get() = NotificationResources(
        title = getString(KEY_MORNING_RESOURCES_TITLE, String.emptyString()),
        description = getString(KEY_MORNING_RESOURCES_DESCRIPTION, String.emptyString()),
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
