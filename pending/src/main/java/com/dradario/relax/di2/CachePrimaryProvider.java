/*
 * Supplies a new PrimaryInjectorFactory belonging to the held CacheScope on each get, so this
 * provider never reuses an instance.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class CachePrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.CacheScope owner;

    CachePrimaryProvider(AppInjector.AppComponent.CacheScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
