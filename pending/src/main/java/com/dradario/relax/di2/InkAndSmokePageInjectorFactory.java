/*
 * Builds a fresh InkAndSmokePageSubcomponentFactory on each get(). It is an inner object of the
 * InkAndSmokeSubcomponent held here, one level below MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class InkAndSmokePageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.InkAndSmokeSubcomponent component;


    InkAndSmokePageInjectorFactory(AppComponentImpl.MainSubcomponent.InkAndSmokeSubcomponent inkAndSmokeSubcomponent) {
        component = inkAndSmokeSubcomponent;
    }


    @Override
    public Object get() {
        return component.new InkAndSmokePageSubcomponentFactory(null);
    }
}
