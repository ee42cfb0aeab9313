/*
 * Builds a fresh PromoChatBotPageSubcomponentFactory on each get(). It is an inner object of the
 * PromoChatBotSubcomponentImpl held here, which it shares with the dialog factory.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PromoChatBotPageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.PromoChatBotSubcomponentImpl component;


    PromoChatBotPageInjectorFactory(AppComponentImpl.MainSubcomponent.PromoChatBotSubcomponentImpl promoChatBotSubcomponentImpl) {
        component = promoChatBotSubcomponentImpl;
    }


    @Override
    public Object get() {
        return component.new PromoChatBotPageSubcomponentFactory(null);
    }
}
