/*
 * Supplies a new SecondaryInjectorFactory bound to the stored PlayerScope on every get call,
 * passing null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PlayerSecondaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.PlayerScope owner;

    PlayerSecondaryProvider(AppInjector.AppComponent.PlayerScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SecondaryInjectorFactory(null);
    }
}
