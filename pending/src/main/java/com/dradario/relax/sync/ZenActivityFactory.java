/*
 * Supplies ImProvider instances to Dagger: each get() pulls one value from every stored provider
 * and passes them to the ImProvider constructor.
 */
package com.dradario.relax.sync;

import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerView2;
import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenActivityFactory implements Factory<ImProvider> {
    private final Provider<PromoLoader> sessionProvider;

    private final Provider<ActivityView> playbackProvider;

    private final Provider<PlayerView2> controllerProvider;

    public ZenActivityFactory(
            Provider<PromoLoader> session,
            Provider<ActivityView> playback,
            Provider<PlayerView2> controller) {
        this.sessionProvider = session;
        this.playbackProvider = playback;
        this.controllerProvider = controller;
    }

    @Override
    public ImProvider get() {
        // Each call asks all three providers anew, so whether instances are shared depends on
        // their scopes; the argument order must match the ImProvider constructor.
        return new ImProvider(
                sessionProvider.get(), playbackProvider.get(), controllerProvider.get());
    }
}
