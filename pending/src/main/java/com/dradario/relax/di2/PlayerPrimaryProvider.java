/*
 * Each get returns a fresh PrimaryInjectorFactory built as an inner object of the held
 * PlayerScope, with null passed in.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PlayerPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.PlayerScope owner;

    PlayerPrimaryProvider(AppInjector.AppComponent.PlayerScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
