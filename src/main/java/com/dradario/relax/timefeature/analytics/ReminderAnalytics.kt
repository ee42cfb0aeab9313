/*
 * Maps each reminder action and ReminderType to an analytics event name and sends it through the
 * injected Analyst. Every method except trackClosed attaches the caller's time string unchanged as
 * a "time" parameter. trackClosed logs the event name alone through logSimpleEvent.
 */
package com.dradario.relax.timefeature.analytics

import com.dradario.relax.timefeature.presentation.reminder.ReminderType
import analytics.core.Analyst

class ReminderAnalytics(private val analyst: Analyst) {
    fun trackTimeChange(reminderType: ReminderType, time: String) {
        // Any type other than MORNING falls into the bedtime branch.
        val event = if (reminderType == ReminderType.MORNING) {
            "settings_reminders_morning_time_change"
        } else {
            "settings_reminders_bedtime_time_change"
        }
        analyst.logEvent(event, mapOf("time" to time))
    }

    fun trackClosed(reminderType: ReminderType) {
        val event = if (reminderType == ReminderType.MORNING) {
            "morning_reminder_closed"
        } else {
            "bedtime_reminder_closed"
        }
        analyst.logSimpleEvent(event)
    }

    fun trackReminderSet(reminderType: ReminderType, time: String) {
        // A when expression without an else branch must be exhaustive, so MORNING and EVENING are
        // the only ReminderType values. Adding a new value would fail to compile here, unlike the
        // if/else methods.
        val event = when (reminderType) {
            ReminderType.MORNING -> "morning_reminder_set"
            ReminderType.EVENING -> "bedtime_reminder_set"
        }
        analyst.logEvent(event, mapOf("time" to time))
    }

    fun trackReminderOn(reminderType: ReminderType, time: String) {
        val event = when (reminderType) {
            ReminderType.MORNING -> "settings_reminders_morning_on"
            ReminderType.EVENING -> "settings_reminders_bedtime_on"
        }
        analyst.logEvent(event, mapOf("time" to time))
    }

    fun trackReminderOff(reminderType: ReminderType, time: String) {
        // As in trackTimeChange, every non-MORNING type gets the second event name.
        val event = if (reminderType == ReminderType.MORNING) {
            "settings_reminders_morning_off"
        } else {
            "settings_reminders_evening_off"
        }
        analyst.logEvent(event, mapOf("time" to time))
    }
}
