/*
 * Supplies a fresh SecondaryInjectorFactory bound to the stored ChatScope on every get call,
 * passing null as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ChatSecondaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.ChatScope owner;

    ChatSecondaryProvider(AppInjector.AppComponent.ChatScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new SecondaryInjectorFactory(null);
    }
}
