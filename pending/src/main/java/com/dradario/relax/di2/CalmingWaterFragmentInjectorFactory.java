/*
 * Builds a fresh CalmingWaterFragmentSubcomponentFactory on each get(), as an inner object of the
 * MainSubcomponent stored at construction.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class CalmingWaterFragmentInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    CalmingWaterFragmentInjectorFactory(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // Nothing is cached, so calls never share a factory.
        return component.new CalmingWaterFragmentSubcomponentFactory(null);
    }
}
