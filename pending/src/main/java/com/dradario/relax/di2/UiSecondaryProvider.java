/*
 * Each get returns a fresh SecondaryInjectorFactory created as an inner object of the stored
 * UiScope, with null passed in.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class UiSecondaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.UiScope owner;

    UiSecondaryProvider(AppInjector.AppComponent.UiScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SecondaryInjectorFactory(null);
    }
}
