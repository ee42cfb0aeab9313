/*
 * Returns a fresh TabInjectorFactory attached to the stored AppComponent each time get is called.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class TabInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    TabInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new TabInjectorFactory(null);
    }
}
