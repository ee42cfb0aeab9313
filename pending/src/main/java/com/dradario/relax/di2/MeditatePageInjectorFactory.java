/*
 * Builds a fresh MeditatePageSubcomponentFactory on each get(). It is an inner object of the
 * MeditateFragmentSubcomponentImpl held here, so it belongs to that nested scope under
 * MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class MeditatePageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.MeditateFragmentSubcomponentImpl component;


    MeditatePageInjectorFactory(AppComponentImpl.MainSubcomponent.MeditateFragmentSubcomponentImpl meditateFragmentSubcomponentImpl) {
        component = meditateFragmentSubcomponentImpl;
    }


    @Override
    public Object get() {
        return component.new MeditatePageSubcomponentFactory(null);
    }
}
