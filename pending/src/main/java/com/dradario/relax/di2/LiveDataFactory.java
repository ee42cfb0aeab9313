/*
 * Each get returns a brand-new MutableLiveData with no value set, so observers see nothing until a
 * caller sets or posts one.
 */
package com.dradario.relax.di2;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDataFactory implements Factory {
    private final RootComponent module;

    public LiveDataFactory(RootComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (MutableLiveData) Preconditions.checkNotNull(new MutableLiveData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
