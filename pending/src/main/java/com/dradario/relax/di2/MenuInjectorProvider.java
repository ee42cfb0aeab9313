/*
 * Each get creates a new MenuInjectorFactory as an inner object of the held AppComponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class MenuInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    MenuInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new MenuInjectorFactory(null);
    }
}
