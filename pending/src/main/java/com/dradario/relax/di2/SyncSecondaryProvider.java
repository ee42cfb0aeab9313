/*
 * Each get creates a new SecondaryInjectorFactory as an inner object of the held SyncScope,
 * passing null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class SyncSecondaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.SyncScope owner;

    SyncSecondaryProvider(AppInjector.AppComponent.SyncScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SecondaryInjectorFactory(null);
    }
}
