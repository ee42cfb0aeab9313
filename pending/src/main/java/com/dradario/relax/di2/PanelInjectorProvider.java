/*
 * Hands out a new PanelInjectorFactory tied to the stored AppComponent on every get, with null as
 * its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PanelInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    PanelInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PanelInjectorFactory(null);
    }
}
