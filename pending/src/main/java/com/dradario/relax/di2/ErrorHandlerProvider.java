/*
 * Supplies a newly created DefaultPlayerErrorHandler on every get() call, so callers never share
 * one instance.
 */
package com.dradario.relax.di2;

import com.dradario.relax.audioplayer.errors.DefaultPlayerErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlerProvider implements Factory {

    private final StorageModule module;


    public ErrorHandlerProvider(StorageModule module) {
        this.module = module;
    }


    @Override
    public Object get() {
        // checkNotNull throws a NullPointerException with this message on null; a value from new
        // is never null, so it always passes here.
        return Preconditions.checkNotNull(new DefaultPlayerErrorHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
