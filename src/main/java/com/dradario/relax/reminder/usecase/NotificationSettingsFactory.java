/*
 * Dagger factory that creates a fresh SetReminderEnabledUseCase each time get is called, drawing
 * ReminderPreferences, NotificationScheduler and ReminderAnalytics from the three providers. The
 * constructor only stores the providers, and nothing is resolved until get runs.
 */
package com.dradario.relax.reminder.usecase;

import com.dradario.relax.timefeature.analytics.ReminderAnalytics;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory {

    private final Provider<ReminderPreferences> settingsProvider;
    private final Provider<NotificationScheduler> notificationProvider;
    /**
     * Despite its name, this provider yields ReminderAnalytics, not reminder settings.
     */
    private final Provider<ReminderAnalytics> reminderProvider;

    public NotificationSettingsFactory(Provider<ReminderPreferences> settingsProvider,
                                       Provider<NotificationScheduler> notificationProvider,
                                       Provider<ReminderAnalytics> reminderProvider) {
        this.settingsProvider = settingsProvider;
        this.notificationProvider = notificationProvider;
        this.reminderProvider = reminderProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the use case constructor: preferences, scheduler, then
        // analytics, with each provider asked once per call.
        return new SetReminderEnabledUseCase(
                settingsProvider.get(),
                notificationProvider.get(),
                reminderProvider.get());
    }
}
