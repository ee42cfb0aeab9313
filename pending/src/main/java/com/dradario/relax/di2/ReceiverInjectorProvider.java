/*
 * Hands out a fresh ReceiverInjectorFactory bound to the held AppComponent on every get, with null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ReceiverInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    ReceiverInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new ReceiverInjectorFactory(null);
    }
}
