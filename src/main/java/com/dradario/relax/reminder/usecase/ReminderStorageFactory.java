/*
 * Dagger factory producing a new SetReminderTimeUseCase on each get call from a
 * ReminderPreferences provider and a ReminderAnalytics provider.
 */
package com.dradario.relax.reminder.usecase;

import com.dradario.relax.timefeature.analytics.ReminderAnalytics;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderStorageFactory implements Factory {

    private final Provider<ReminderPreferences> settingsProvider;
    /**
     * Despite its name, this provider supplies ReminderAnalytics.
     */
    private final Provider<ReminderAnalytics> reminderProvider;

    public ReminderStorageFactory(Provider<ReminderPreferences> settingsProvider,
                                  Provider<ReminderAnalytics> reminderProvider) {
        this.settingsProvider = settingsProvider;
        this.reminderProvider = reminderProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, preferences first, so no use case instance
        // is reused between calls.
        return new SetReminderTimeUseCase(
                settingsProvider.get(),
                reminderProvider.get());
    }
}
