/*
 * Each get builds a fresh PageInjectorFactory attached to the held AppComponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PageInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    PageInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PageInjectorFactory(null);
    }
}
