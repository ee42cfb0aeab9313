/*
 * Builds a WaterScene for Dagger on request, from a PromoLoader and a UrlProvider taken from the
 * two providers passed to the constructor.
 */
package com.dradario.relax;

import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.web.urls.UrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterSceneFactory implements Factory<WaterScene> {
    private final Provider<PromoLoader> coreProvider;
    private final Provider<UrlProvider> settingsProvider;

    public WaterSceneFactory(Provider<PromoLoader> coreProvider, Provider<UrlProvider> settingsProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public WaterScene get() {
        // Each call asks both providers again, coreProvider first, and returns a new WaterScene;
        // this class caches nothing.
        return new WaterScene(this.coreProvider.get(), this.settingsProvider.get());
    }
}
