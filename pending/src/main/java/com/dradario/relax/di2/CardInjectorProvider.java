/*
 * Returns a new CardInjectorFactory attached to the held AppComponent each time get is called.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class CardInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    CardInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new CardInjectorFactory(null);
    }
}
