/*
 * Builds a fresh PlayPageSubcomponentFactory on each get(). It is an inner object of the
 * PlayFragmentSubcomponent held here, one level below MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PlayPageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.PlayFragmentSubcomponent component;


    PlayPageInjectorFactory(AppComponentImpl.MainSubcomponent.PlayFragmentSubcomponent playFragmentSubcomponent) {
        component = playFragmentSubcomponent;
    }


    @Override
    public Object get() {
        return component.new PlayPageSubcomponentFactory(null);
    }
}
