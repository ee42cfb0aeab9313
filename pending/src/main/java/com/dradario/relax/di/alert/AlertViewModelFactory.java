/*
 * Returns a new TimeAlertScreen, typed as ViewModel, on every get() call once the AlertModule
 * given at construction is found non-null.
 */
package com.dradario.relax.di.alert;

import androidx.lifecycle.ViewModel;

import com.dradario.relax.timefeature.presentation.alert.TimeAlertScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertViewModelFactory implements Factory {
    private final AlertModule module;

    public AlertViewModelFactory(AlertModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            // Throwing null raises a NullPointerException, so a null module fails only when get()
            // runs.
            throw null;
        }
        return (ViewModel) Preconditions.checkNotNull(new TimeAlertScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
