/*
 * Builds a fresh DeepLinkActivitySubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl rather than a subcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class DeepLinkActivityInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    DeepLinkActivityInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new DeepLinkActivitySubcomponentFactory(null);
    }
}
