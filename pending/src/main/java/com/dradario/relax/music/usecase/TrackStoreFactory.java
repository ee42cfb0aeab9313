/*
 * Gives dependency injection a fresh PrefetchMusicUseCase on each get call, built around a
 * TrackRepository taken from the injected provider.
 */
package com.dradario.relax.music.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.playlist.TrackRepository;

public final class TrackStoreFactory implements Factory<PrefetchMusicUseCase> {

    private final Provider<TrackRepository> trackRepositoryProvider;

    public TrackStoreFactory(Provider<TrackRepository> trackRepositoryProvider) {
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override
    public PrefetchMusicUseCase get() {
        // Resolving the provider here, not in the constructor, defers the repository lookup until
        // a use case is actually requested.
        TrackRepository trackRepository = trackRepositoryProvider.get();
        return new PrefetchMusicUseCase(trackRepository);
    }
}
