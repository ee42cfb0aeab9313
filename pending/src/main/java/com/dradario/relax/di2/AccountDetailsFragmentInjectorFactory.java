/*
 * Builds a fresh AccountDetailsFragmentSubcomponentFactory on each get(), as an inner object of
 * the MainSubcomponent stored at construction.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class AccountDetailsFragmentInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent component;


    AccountDetailsFragmentInjectorFactory(AppComponentImpl.MainSubcomponent mainSubcomponent) {
        component = mainSubcomponent;
    }


    @Override
    public Object get() {
        // Nothing is cached, so two calls return two distinct factories.
        return component.new AccountDetailsFragmentSubcomponentFactory(null);
    }
}
