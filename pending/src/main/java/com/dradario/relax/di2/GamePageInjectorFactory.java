/*
 * Builds a fresh GamePageSubcomponentFactory on each get(). It is an inner object of the
 * GameFragmentSubcomponent held here, one level below MainSubcomponent.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class GamePageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.GameFragmentSubcomponent component;


    GamePageInjectorFactory(AppComponentImpl.MainSubcomponent.GameFragmentSubcomponent gameFragmentSubcomponent) {
        component = gameFragmentSubcomponent;
    }


    @Override
    public Object get() {
        return component.new GamePageSubcomponentFactory(null);
    }
}
