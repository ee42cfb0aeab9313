/*
 * Builds a GetStartTabDataUseCase for Dagger from providers of PromoLoader, PlayerControls and
 * StartTabUseCase, resolving all three on every get() call.
 */
package com.dradario.relax.consent;

import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<GetStartTabDataUseCase> {

    private final Provider<PromoLoader> coreConfigProvider;

    private final Provider<PlayerControls> clockProvider;

    private final Provider<StartTabUseCase> sessionProvider;

    public SessionStateFactory(
            Provider<PromoLoader> coreConfigProvider,
            Provider<PlayerControls> clockProvider,
            Provider<StartTabUseCase> sessionProvider
    ) {
        this.coreConfigProvider = coreConfigProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetStartTabDataUseCase get() {
        // Arguments go in constructor order: promo loader, player controls, start-tab use case.
        // Each provider is queried once per call, so the instances follow whatever scope the graph
        // binds them with.
        return new GetStartTabDataUseCase(
                coreConfigProvider.get(),
                clockProvider.get(),
                sessionProvider.get());
    }
}
