/*
 * Each get returns a separate DefaultIdentifiable exposed as Identifiable, so two injection sites
 * never share one instance through this factory.
 */
package com.dradario.relax.di2;

import com.dradario.relax.common.o.Identifiable;
import com.dradario.relax.identity.DefaultIdentifiable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFactory implements Factory {
    private final RootComponent module;

    public CommonFactory(RootComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (Identifiable) Preconditions.checkNotNull(new DefaultIdentifiable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
