/*
 * Returns a new GetPlaylistTracksUseCase from each get call, wrapping the TrackRepository the
 * injected provider yields at that call.
 */
package com.dradario.relax.music.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.playlist.TrackRepository;

public final class TrackSyncFactory implements Factory<GetPlaylistTracksUseCase> {

    private final Provider<TrackRepository> trackRepositoryProvider;

    /**
     * Only the provider is kept; no repository is requested until get runs.
     */
    public TrackSyncFactory(Provider<TrackRepository> trackRepositoryProvider) {
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override
    public GetPlaylistTracksUseCase get() {
        TrackRepository trackRepository = trackRepositoryProvider.get();
        return new GetPlaylistTracksUseCase(trackRepository);
    }
}
