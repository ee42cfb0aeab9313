/*
 * Each get call creates a fresh DialogInjectorFactory tied to the stored AppComponent, passing
 * null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class DialogInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    DialogInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new DialogInjectorFactory(null);
    }
}
