/*
 * Builds a fresh ProfileHistorySubcomponentFactory on each get(). It is an inner object of the
 * ProfileSubcomponent held here, which it shares with the calendar factory.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ProfileHistoryInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.ProfileSubcomponent component;


    ProfileHistoryInjectorFactory(AppComponentImpl.MainSubcomponent.ProfileSubcomponent profileSubcomponent) {
        component = profileSubcomponent;
    }


    @Override
    public Object get() {
        return component.new ProfileHistorySubcomponentFactory(null);
    }
}
