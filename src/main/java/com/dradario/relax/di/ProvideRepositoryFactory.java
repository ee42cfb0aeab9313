/*
 * Dagger factory that builds a new CompletableHolder on every get() call, provided the
 * ManagerModule passed to its constructor is not null.
 */
package com.dradario.relax.di;

import com.dradario.relax.billing.sync.CompletableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<CompletableHolder> {
    private final ManagerModule module;

    public ProvideRepositoryFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public CompletableHolder get() {
        ManagerModule managerModule = this.module;
        if (managerModule == null) {
            // A missing module surfaces here as a NullPointerException from `throw null`, not when
            // the factory is constructed.
            throw null;
        } else {
            CompletableHolder holder = new CompletableHolder();
            Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
            return holder;
        }
    }
}
