/*
 * Builds a fresh GameBubbleWrapPageSubcomponentFactory on each get(). It is an inner object of the
 * GameBubbleWrapFragmentSubcomponent held here, so it lives inside that subcomponent's scope.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class GameBubbleWrapPageInjectorFactory implements Provider<Object> {
    final AppComponentImpl.MainSubcomponent.GameBubbleWrapFragmentSubcomponent component;


    GameBubbleWrapPageInjectorFactory(AppComponentImpl.MainSubcomponent.GameBubbleWrapFragmentSubcomponent gameBubbleWrapFragmentSubcomponent) {
        component = gameBubbleWrapFragmentSubcomponent;
    }


    @Override
    public Object get() {
        return component.new GameBubbleWrapPageSubcomponentFactory(null);
    }
}
