/*
 * Supplies dependency injection with a new LoadTrackUseCase on every get call.
 */
package com.dradario.relax.music.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.playlist.TrackRepository;

public final class TrackCacheFactory implements Factory<LoadTrackUseCase> {

    private final Provider<TrackRepository> trackRepositoryProvider;

    public TrackCacheFactory(Provider<TrackRepository> trackRepositoryProvider) {
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override
    public LoadTrackUseCase get() {
        // The repository is fetched per call rather than at construction, so each use case
        // receives whatever the provider returns at that moment.
        TrackRepository trackRepository = trackRepositoryProvider.get();
        return new LoadTrackUseCase(trackRepository);
    }
}
