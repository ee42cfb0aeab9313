/*
 * Returns a new OverlayInjectorFactory, created as an inner object of the stored AppComponent,
 * each time get is called.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class OverlayInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    OverlayInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = 1 << 0;
        return this.owner.new OverlayInjectorFactory(null);
    }
}
