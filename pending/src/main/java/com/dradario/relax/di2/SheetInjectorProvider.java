/*
 * Supplies a fresh SheetInjectorFactory tied to the stored AppComponent on every get call, passing
 * null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class SheetInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    SheetInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SheetInjectorFactory(null);
    }
}
