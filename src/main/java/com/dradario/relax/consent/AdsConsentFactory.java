/*
 * Supplies Dagger with ShowAdvtUseCase instances assembled from a PromoController, a PromoLoader
 * and an analytics Analyst. Each is fetched from its provider when get() runs, so every call
 * yields a new use case.
 */
package com.dradario.relax.consent;

import com.dradario.relax.core.ads.PromoLoader;
import analytics.core.Analyst;
import com.dradario.relax.core.promo.PromoController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsConsentFactory implements Factory<ShowAdvtUseCase> {

    private final Provider<PromoController> settingsStoreProvider;

    private final Provider<PromoLoader> configProvider;

    private final Provider<Analyst> adsConsentProvider;

    public AdsConsentFactory(
            Provider<PromoController> settingsStoreProvider,
            Provider<PromoLoader> configProvider,
            Provider<Analyst> adsConsentProvider
    ) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.configProvider = configProvider;
        this.adsConsentProvider = adsConsentProvider;
    }

    @Override
    public ShowAdvtUseCase get() {
        // Order follows the ShowAdvtUseCase constructor: promo controller, promo loader, then
        // analyst, whatever the field names suggest.
        return new ShowAdvtUseCase(
                settingsStoreProvider.get(),
                configProvider.get(),
                adsConsentProvider.get());
    }
}
