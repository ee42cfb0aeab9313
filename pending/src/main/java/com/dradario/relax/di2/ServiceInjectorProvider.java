/*
 * Each get creates a new ServiceInjectorFactory as an inner object of the held AppComponent, with
 * null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ServiceInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    ServiceInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new ServiceInjectorFactory(null);
    }
}
