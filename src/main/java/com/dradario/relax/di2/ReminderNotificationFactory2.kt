/*
 * Dagger factory supplying NotificationListener as a ReminderNotificationDisplayer built from the
 * Application its provider returns.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationListener
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationDisplayer
import dagger.internal.Factory
import javax.inject.Provider

internal class ReminderNotificationFactory2(
        private val module: StorageModule,
        private val applicationProvider: Provider<Application>
) : Factory<NotificationListener> {

    /**
     * The Application is taken from the provider at call time, and each call creates a new
     * displayer.
     */
    override fun get(): NotificationListener = ReminderNotificationDisplayer(applicationProvider.get())

}
