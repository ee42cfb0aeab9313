/*
 * Builds a StartTabUseCase for Dagger from a PromoLoader provider. The loader is fetched anew
 * inside each get() call, so every call yields a fresh use case.
 */
package com.dradario.relax.consent;

import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreWrapperFactory implements Factory<StartTabUseCase> {

    private final Provider<PromoLoader> configProvider;

    public CoreWrapperFactory(Provider<PromoLoader> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public StartTabUseCase get() {
        return new StartTabUseCase(configProvider.get());
    }
}
