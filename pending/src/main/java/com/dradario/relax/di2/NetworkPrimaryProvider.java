/*
 * Supplies a fresh PrimaryInjectorFactory bound to the held NetworkScope on every get call,
 * passing null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class NetworkPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.NetworkScope owner;

    NetworkPrimaryProvider(AppInjector.AppComponent.NetworkScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
