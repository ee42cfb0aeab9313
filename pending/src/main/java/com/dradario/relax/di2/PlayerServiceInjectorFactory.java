/*
 * Builds a fresh PlayerServiceSubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PlayerServiceInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    PlayerServiceInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new PlayerServiceSubcomponentFactory(null);
    }
}
