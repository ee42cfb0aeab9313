/*
 * Builds a fresh MainActivitySubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class MainActivityInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    MainActivityInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new MainActivitySubcomponentFactory(null);
    }
}
