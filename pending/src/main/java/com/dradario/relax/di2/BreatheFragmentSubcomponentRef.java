/*
 * Builds a fresh BreatheFragmentSubcomponentFactory on each get(), as an inner object of the
 * stored MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class BreatheFragmentSubcomponentRef implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    BreatheFragmentSubcomponentRef(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // No caching happens; each call returns a distinct factory.
        return component.new BreatheFragmentSubcomponentFactory(null);
    }
}
