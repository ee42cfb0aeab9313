/*
 * Builds a fresh SplashActivitySubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class SplashActivityInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    SplashActivityInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new SplashActivitySubcomponentFactory(null);
    }
}
