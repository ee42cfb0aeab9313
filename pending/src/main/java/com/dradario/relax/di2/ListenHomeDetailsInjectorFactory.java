/*
 * Builds a fresh ListenHomeDetailsSubcomponentFactory on each get(). It is an inner object of the
 * ListenHomeSubcomponent held here, which it shares with the list and player factories.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ListenHomeDetailsInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent component;


    ListenHomeDetailsInjectorFactory(AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent listenHomeSubcomponent) {
        component = listenHomeSubcomponent;
    }


    @Override
    public Object get() {
        return component.new ListenHomeDetailsSubcomponentFactory(null);
    }
}
