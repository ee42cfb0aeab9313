/*
 * Builds a fresh BreathePageSubcomponentFactory on each get(). It is an inner object of the
 * BreatheFragmentSubcomponent held here, not of MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class BreathePageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.BreatheFragmentSubcomponent component;


    BreathePageInjectorFactory(AppComponentImpl.MainSubcomponent.BreatheFragmentSubcomponent breatheFragmentSubcomponent) {
        component = breatheFragmentSubcomponent;
    }


    @Override
    public Object get() {
        return component.new BreathePageSubcomponentFactory(null);
    }
}
