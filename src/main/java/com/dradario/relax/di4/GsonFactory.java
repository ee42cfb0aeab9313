/*
 * Supplies a Dagger factory that builds a new Gson on every get call.
 */
package com.dradario.relax.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module != null) {
            return (Gson) Preconditions.checkNotNull(new Gson(), "Cannot return null from a non-@Nullable @Provides method");
        }
        // Throwing null raises a NullPointerException, so a null module fails here instead of
        // yielding a Gson.
        throw null;
    }
}
