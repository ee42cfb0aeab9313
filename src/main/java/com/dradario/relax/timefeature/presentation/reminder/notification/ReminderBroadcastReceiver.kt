/*
 * Base class for the morning and evening alarm receivers. It holds the shared injected
 * dependencies, which are set only after a subclass's onReceive calls super.onReceive.
 */
package com.dradario.relax.timefeature.presentation.reminder.notification

import com.dradario.relax.reminder.storage.ReminderPreferences
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

abstract class ReminderBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var notificationDisplayer: NotificationListener

    @Inject
    lateinit var preferences: ReminderPreferences

    @Inject
    lateinit var alarmHelper: NotificationScheduler
}
