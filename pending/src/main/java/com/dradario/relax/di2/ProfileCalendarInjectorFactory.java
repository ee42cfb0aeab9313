/*
 * Builds a fresh ProfileCalendarSubcomponentFactory on each get(). It is an inner object of the
 * ProfileSubcomponent held here, which it shares with the history factory.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class ProfileCalendarInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.ProfileSubcomponent component;


    ProfileCalendarInjectorFactory(AppComponentImpl.MainSubcomponent.ProfileSubcomponent profileSubcomponent) {
        component = profileSubcomponent;
    }


    @Override
    public Object get() {
        return component.new ProfileCalendarSubcomponentFactory(null);
    }
}
