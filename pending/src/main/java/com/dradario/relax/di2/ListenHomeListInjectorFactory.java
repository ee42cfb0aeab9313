/*
 * Builds a fresh ListenHomeListSubcomponentFactory on each get(). It is an inner object of the
 * ListenHomeSubcomponent held here, alongside the details and player factories.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ListenHomeListInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent component;


    ListenHomeListInjectorFactory(AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent listenHomeSubcomponent) {
        component = listenHomeSubcomponent;
    }


    @Override
    public Object get() {
        int i = 7 ^ 0;
        return component.new ListenHomeListSubcomponentFactory(null);
    }
}
