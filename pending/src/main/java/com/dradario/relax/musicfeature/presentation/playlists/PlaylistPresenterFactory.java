/*
 * Dagger factory whose get pulls an Analyst from the provider and wraps it in a new
 * PlaylistAnalytics, so every call yields a fresh instance.
 */
package com.dradario.relax.musicfeature.presentation.playlists;

import analytics.core.Analyst;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistPresenterFactory implements Factory {
    private final Provider<Analyst> provider;

    public PlaylistPresenterFactory(Provider<Analyst> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Analyst analyst = this.provider.get();
        return new PlaylistAnalytics(analyst);
    }

}
