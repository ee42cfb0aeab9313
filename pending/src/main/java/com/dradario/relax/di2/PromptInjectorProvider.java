/*
 * Each get call builds a new PromptInjectorFactory tied to the stored AppComponent, passing null
 * as its argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class PromptInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    PromptInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new PromptInjectorFactory(null);
    }
}
