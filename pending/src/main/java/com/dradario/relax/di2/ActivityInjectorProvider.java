/*
 * Hands out a fresh ActivityInjectorFactory, created as an inner object of the held AppComponent,
 * on every get call.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ActivityInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    ActivityInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new ActivityInjectorFactory(null);
    }
}
