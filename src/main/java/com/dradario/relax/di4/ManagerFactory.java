/*
 * Supplies a Dagger factory that creates a fresh UrlProvider on each get call, provided its module
 * is non-null.
 */
package com.dradario.relax.di4;

import com.dradario.relax.network.url.UrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerFactory implements Factory {
    private final AppModule module;

    public ManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module != null) {
            return (UrlProvider) Preconditions.checkNotNull(new UrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
        }
        // Throwing null raises a NullPointerException when the module is null; no UrlProvider is
        // built then.
        throw null;
    }
}
