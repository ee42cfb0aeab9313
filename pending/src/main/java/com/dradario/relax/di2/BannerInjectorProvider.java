/*
 * Each get call builds a new BannerInjectorFactory tied to the stored AppComponent, passing null
 * as its only argument.
 */
package com.dradario.relax.di2;

import javax.inject.Provider;

class BannerInjectorProvider implements Provider<Object> {
    final AppInjector.AppComponent owner;

    BannerInjectorProvider(AppInjector.AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return this.owner.new BannerInjectorFactory(null);
    }
}
