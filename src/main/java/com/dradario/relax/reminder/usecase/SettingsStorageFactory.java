/*
 * Dagger factory that builds a new GetSavedReminderTimeUseCase from the ReminderPreferences
 * provider every time get is called.
 */
package com.dradario.relax.reminder.usecase;

import com.dradario.relax.reminder.storage.ReminderPreferences;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStorageFactory implements Factory {
    private final Provider<ReminderPreferences> settingsProvider;

    public SettingsStorageFactory(Provider<ReminderPreferences> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The provider is read here, not in the constructor.
        return new GetSavedReminderTimeUseCase(settingsProvider.get());
    }
}
