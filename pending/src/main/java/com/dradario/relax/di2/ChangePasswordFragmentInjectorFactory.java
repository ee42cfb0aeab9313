/*
 * Builds a fresh ChangePasswordFragmentSubcomponentFactory on each get(), as an inner object of
 * the MainSubcomponent stored at construction.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ChangePasswordFragmentInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    ChangePasswordFragmentInjectorFactory(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // No caching happens; each call returns a distinct factory.
        return component.new ChangePasswordFragmentSubcomponentFactory(null);
    }
}
