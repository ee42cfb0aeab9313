/*
 * Returns a fresh ListInjectorFactory attached to the stored AppComponent each time get is called.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ListInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    ListInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new ListInjectorFactory(null);
    }
}
