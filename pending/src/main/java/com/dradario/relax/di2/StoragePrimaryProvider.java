/*
 * Each get returns a new PrimaryInjectorFactory built as an inner object of the held StorageScope,
 * so no instance is reused.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class StoragePrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.StorageScope owner;

    StoragePrimaryProvider(AppInjector.AppComponent.StorageScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
