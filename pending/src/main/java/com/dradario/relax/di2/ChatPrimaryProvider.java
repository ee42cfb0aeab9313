/*
 * Each get returns a new PrimaryInjectorFactory created as an inner object of the held ChatScope,
 * with null passed in.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ChatPrimaryProvider implements Provider<Object> {
    final AppInjector.AppComponent.ChatScope owner;

    ChatPrimaryProvider(AppInjector.AppComponent.ChatScope owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PrimaryInjectorFactory(null);
    }
}
