package com.dradario.relax.reminder.storage

import com.dradario.relax.reminder.usecase.NotificationResources

/**
 * Morning and evening reminders each have their own enabled flag, time (milliseconds) and
 * notification resources.
 */
interface ReminderPreferences {

    var isMorningEnabled: Boolean

    var morningTime: Long

    var isEveningEnabled: Boolean

    var eveningTime: Long

    var morningNotification: NotificationResources

    var eveningNotification: NotificationResources
}
