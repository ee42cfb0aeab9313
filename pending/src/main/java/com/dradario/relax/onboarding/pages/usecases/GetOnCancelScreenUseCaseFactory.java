/*
 * Dagger factory that builds a new GetOnCancelScreenUseCase on each get() call. It passes in the
 * PromoLoader the provider returns at that moment, so sharing follows the provider's scope.
 */
package com.dradario.relax.onboarding.pages.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.core.ads.PromoLoader;

public final class GetOnCancelScreenUseCaseFactory implements Factory<GetOnCancelScreenUseCase> {

    private final Provider<PromoLoader> promoLoader;

    public GetOnCancelScreenUseCaseFactory(Provider<PromoLoader> promoLoader) {
        this.promoLoader = promoLoader;
    }

    @Override public GetOnCancelScreenUseCase get() {
        return new GetOnCancelScreenUseCase(promoLoader.get());
    }
}
