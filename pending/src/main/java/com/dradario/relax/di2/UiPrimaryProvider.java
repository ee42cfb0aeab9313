/*
 * Supplies a new PrimaryInjectorFactory bound to the held UiScope on every get call, passing null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class UiPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.UiScope owner;

    UiPrimaryProvider(AppInjector.AppComponent.UiScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
