/*
 * Builds a fresh MeditationPlayerPageSubcomponentFactory on each get(). It is an inner object of
 * the MeditationPlayerSubcomponentImpl held here, nested under MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class MeditationPlayerPageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.MeditationPlayerSubcomponentImpl component;


    MeditationPlayerPageInjectorFactory(AppComponentImpl.MainSubcomponent.MeditationPlayerSubcomponentImpl meditationPlayerSubcomponentImpl) {
        component = meditationPlayerSubcomponentImpl;
    }


    @Override
    public Object get() {
        int i = 1 | 0;
        // No caching happens; each call returns a distinct factory.
        return component.new MeditationPlayerPageSubcomponentFactory(null);
    }
}
