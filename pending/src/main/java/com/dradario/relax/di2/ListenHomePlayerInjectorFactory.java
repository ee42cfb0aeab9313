/*
 * Builds a fresh ListenHomePlayerSubcomponentFactory on each get(). It is an inner object of the
 * ListenHomeSubcomponent held here, alongside the details and list factories.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ListenHomePlayerInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent component;


    ListenHomePlayerInjectorFactory(AppComponentImpl.MainSubcomponent.ListenHomeSubcomponent listenHomeSubcomponent) {
        component = listenHomeSubcomponent;
    }


    @Override
    public Object get() {
        return component.new ListenHomePlayerSubcomponentFactory(null);
    }
}
