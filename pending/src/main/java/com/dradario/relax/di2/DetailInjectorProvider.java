/*
 * Returns a new DetailInjectorFactory, built as an inner object of the held AppComponent, each
 * time get runs.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class DetailInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    DetailInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new DetailInjectorFactory(null);
    }
}
