/*
 * Dagger factory returning a fresh Store from each get() call; it builds one only when its
 * ManagerModule is non-null.
 */
package com.dradario.relax.di;

import com.dradario.relax.billing.sync.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStoreFactory implements Factory<Store> {
    private final ManagerModule module;

    public ProvideStoreFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public Store get() {
        ManagerModule managerModule = this.module;
        if (managerModule == null) {
            throw null;
        } else {
            Store store = new Store();
            // Enforces the rule that a non-@Nullable provider result cannot be null, throwing with
            // this message otherwise.
            Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
            return store;
        }
    }
}
