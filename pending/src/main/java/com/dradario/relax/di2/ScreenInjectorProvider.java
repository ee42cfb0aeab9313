/*
 * Returns a fresh ScreenInjectorFactory attached to the stored AppComponent each time get is
 * called, passing null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ScreenInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    ScreenInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new ScreenInjectorFactory(null);
    }
}
