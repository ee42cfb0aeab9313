/*
 * Hands out a new WidgetInjectorFactory tied to the held AppComponent on every get, passing null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class WidgetInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    WidgetInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new WidgetInjectorFactory(null);
    }
}
