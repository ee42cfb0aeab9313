/*
 * Assembles a ClearDatabaseUseCase for Dagger out of eight providers: a UrlProvider, a
 * KeyValueStore and six repositories or data sources for playlists, scenes, stats, refresh and
 * tracks. Construction only stores the providers. Each get() call resolves all eight and hands
 * them to a new use case, and the factory keeps no other state.
 */
package com.dradario.relax.consent;

import com.dradario.relax.books.repository.StatsDataSource;
import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.common.recommendation.RefreshRepository;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.network.storage.KeyValueStore;
import com.dradario.relax.network.url.UrlProvider;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.scenes.repository.SceneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesFactory implements Factory<ClearDatabaseUseCase> {

    /**
     * Field names in this class do not follow the types they hold. The generic Provider type
     * decides which dependency each field carries.
     */
    private final Provider<UrlProvider> accountProvider;

    private final Provider<KeyValueStore> storageProvider;

    private final Provider<PlaylistRepository> networkProvider;

    private final Provider<SceneRepository> trackerProvider;

    private final Provider<StatsRepository> adsProvider;

    private final Provider<StatsDataSource> analyticsProvider;

    private final Provider<RefreshRepository> resourcesProvider;

    private final Provider<TrackRepository> preferencesProvider;

    public ServicesFactory(
            Provider<UrlProvider> accountProvider,
            Provider<KeyValueStore> storageProvider,
            Provider<PlaylistRepository> networkProvider,
            Provider<SceneRepository> trackerProvider,
            Provider<StatsRepository> adsProvider,
            Provider<StatsDataSource> analyticsProvider,
            Provider<RefreshRepository> resourcesProvider,
            Provider<TrackRepository> preferencesProvider
    ) {
        this.accountProvider = accountProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.adsProvider = adsProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ClearDatabaseUseCase get() {
        // Positional order matters: UrlProvider, KeyValueStore, PlaylistRepository,
        // SceneRepository, StatsRepository, StatsDataSource, RefreshRepository, TrackRepository.
        // All eight types are distinct, so a swap is a compile error rather than a silent
        // miswiring.
        return new ClearDatabaseUseCase(
                accountProvider.get(),
                storageProvider.get(),
                networkProvider.get(),
                trackerProvider.get(),
                adsProvider.get(),
                analyticsProvider.get(),
                resourcesProvider.get(),
                preferencesProvider.get());
    }
}
