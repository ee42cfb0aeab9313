/*
 * Each get creates a fresh SecondaryInjectorFactory as an inner object of the stored CacheScope,
 * with null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class CacheSecondaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.CacheScope owner;

    CacheSecondaryProvider(AppInjector.AppComponent.CacheScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SecondaryInjectorFactory(null);
    }
}
