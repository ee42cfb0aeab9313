/*
 * Each get returns a new PrimaryInjectorFactory created as an inner object of the held RootScope,
 * with null passed in.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class RootPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.RootScope owner;

    RootPrimaryProvider(AppInjector.AppComponent.RootScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
