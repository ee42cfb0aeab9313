/*
 * Hands out a fresh PrimaryInjectorFactory bound to the stored SyncScope on every get, with null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class SyncPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.SyncScope owner;

    SyncPrimaryProvider(AppInjector.AppComponent.SyncScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
