/*
 * Builds a fresh PromoChatBotDialogSubcomponentFactory on each get(). It is an inner object of the
 * PromoChatBotSubcomponentImpl held here, which it shares with the page factory.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PromoChatBotDialogInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.PromoChatBotSubcomponentImpl component;


    PromoChatBotDialogInjectorFactory(AppComponentImpl.MainSubcomponent.PromoChatBotSubcomponentImpl promoChatBotSubcomponentImpl) {
        component = promoChatBotSubcomponentImpl;
    }


    @Override
    public Object get() {
        return component.new PromoChatBotDialogSubcomponentFactory(null);
    }
}
