/*
 * Dagger factory for the reminders settings screen: each get call checks the module reference,
 * then returns a new RemindersSettingsScreen cast to ViewModel.
 */
package com.dradario.relax.settings.di;

import androidx.lifecycle.ViewModel;

import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindersSettingsViewModelFactory implements Factory {
    private final RemindersSettingsModule module;

    public RemindersSettingsViewModelFactory(RemindersSettingsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module fails here with NullPointerException, before any screen instance is
        // created.
        if (module == null) {
            throw new NullPointerException();
        }
        return (ViewModel) Preconditions.checkNotNull(new RemindersSettingsScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
