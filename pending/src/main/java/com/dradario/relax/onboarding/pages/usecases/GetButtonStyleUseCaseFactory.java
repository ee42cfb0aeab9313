/*
 * Dagger factory that builds a new GetButtonStyleUseCase on each get(). It takes a PromoLoader
 * from the provider at that moment, so the provider's scope decides whether loaders are shared.
 */
package com.dradario.relax.onboarding.pages.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.core.ads.PromoLoader;

public final class GetButtonStyleUseCaseFactory implements Factory<GetButtonStyleUseCase> {

    private final Provider<PromoLoader> promoLoader;

    public GetButtonStyleUseCaseFactory(Provider<PromoLoader> promoLoader) {
        this.promoLoader = promoLoader;
    }

    @Override public GetButtonStyleUseCase get() {
        return new GetButtonStyleUseCase(promoLoader.get());
    }
}
