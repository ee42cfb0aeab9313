/*
 * Builds a fresh OnboardingActivitySubcomponentFactory on each get(). It hangs directly off
 * AppComponentImpl rather than a subcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class OnboardingActivityInjectorFactory implements Provider<Object> {
    final AppComponentImpl component;


    OnboardingActivityInjectorFactory(AppComponentImpl appComponentImpl) {
        component = appComponentImpl;
    }


    @Override
    public Object get() {
        return component.new OnboardingActivitySubcomponentFactory(null);
    }
}
