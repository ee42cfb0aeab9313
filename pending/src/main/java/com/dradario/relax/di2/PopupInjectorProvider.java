/*
 * Returns a fresh PopupInjectorFactory, created as an inner object of the held AppComponent, each
 * time get runs.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PopupInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    PopupInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PopupInjectorFactory(null);
    }
}
