/*
 * Supplies NotificationScheduler as a ReminderAlarmScheduler built on the Application. It uses the
 * same read-provider, null-guard, construct sequence as the reminder preferences factory, and each
 * get() creates a new scheduler.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarmScheduler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReminderNotificationFactory(
    private val module: StorageModule?,
    private val applicationProvider: Provider<Application>
) : Factory<NotificationScheduler> {

    override fun get(): NotificationScheduler {
        val application = applicationProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The constructor receives the Application itself, so the scheduler gets an
        // application-wide Context rather than one tied to an activity.
        return Preconditions.checkNotNull(
            ReminderAlarmScheduler(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
