/*
 * Builds a fresh PreferencesFragmentSubcomponentFactory on each get(), as an inner object of the
 * MainSubcomponent stored at construction.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PreferencesFragmentInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    PreferencesFragmentInjectorFactory(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // Nothing is cached between calls.
        return component.new PreferencesFragmentSubcomponentFactory(null);
    }
}
