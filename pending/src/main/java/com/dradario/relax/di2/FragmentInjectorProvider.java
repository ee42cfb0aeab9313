/*
 * Hands out a new FragmentInjectorFactory bound to the held AppComponent on every get, with null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class FragmentInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    FragmentInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new FragmentInjectorFactory(null);
    }
}
