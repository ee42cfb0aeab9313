/*
 * Builds a new AccountEnabledUseCase on each get call from the PromoLoader that the Provider
 * supplies. The Provider is fixed at construction and is asked again on every call.
 */
package com.dradario.relax.di.factories.core;

import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreFactory implements Factory {
    private final Provider<PromoLoader> provider;

    public CoreFactory(Provider<PromoLoader> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        PromoLoader promoLoader = provider.get();
        AccountEnabledUseCase useCase = new AccountEnabledUseCase(promoLoader);
        return useCase;
    }
}
