/*
 * Supplies a Dagger factory that creates a fresh AppHelper on each get call, provided its module
 * is non-null.
 */
package com.dradario.relax.di4;

import com.dradario.relax.network.url.AppHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelperFactory implements Factory {
    private final AppModule module;

    public HelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module != null) {
            return (AppHelper) Preconditions.checkNotNull(new AppHelper(), "Cannot return null from a non-@Nullable @Provides method");
        }
        // Throwing null raises a NullPointerException; the null check on the new AppHelper itself
        // cannot fail.
        throw null;
    }
}
