/*
 * Builds a fresh OverviewFragmentSubcomponentFactory on each get(), as an inner object of the
 * MainSubcomponent stored at construction.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class OverviewFragmentInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    OverviewFragmentInjectorFactory(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // Nothing is cached between calls.
        return component.new OverviewFragmentSubcomponentFactory(null);
    }
}
