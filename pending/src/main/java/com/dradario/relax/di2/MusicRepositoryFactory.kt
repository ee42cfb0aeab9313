/*
 * Supplies the MusicDataRepository binding as a MusicRepository. It combines a key-value store,
 * the PlaylistApi, three playlist DAOs, a UrlProvider and a NetworkErrorHandler. get pulls all
 * seven dependencies from their providers, then passes them in the constructor's own order, which
 * differs from the order they are fetched in.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.MusicRepository
import com.dradario.relax.book.repository.NetworkErrorHandler
import com.dradario.relax.database.dao2.PlaylistCategoryDao
import com.dradario.relax.database.dao2.PlaylistDao
import com.dradario.relax.database.dao2.PlaylistTrackDao
import com.dradario.relax.music.domain.MusicDataRepository
import com.dradario.relax.network.api.PlaylistApi
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.url.UrlProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MusicRepositoryFactory(
        private val appModule: StorageModule,
        private val prefsProvider: Provider<KeyValueStore>,
        private val musicApiProvider: Provider<PlaylistApi>,
        private val musicDaoProvider: Provider<PlaylistDao>,
        private val trackDaoProvider: Provider<PlaylistTrackDao>,
        private val playlistCategoryDaoProvider: Provider<PlaylistCategoryDao>,
        private val urlProviderProvider: Provider<UrlProvider>,
        private val safeDownloaderProvider: Provider<NetworkErrorHandler>
) : Factory<MusicDataRepository> {
    /**
     * Each provider's get runs exactly once per call, and a new MusicRepository results every
     * time.
     */
    override fun get(): MusicDataRepository {
        val prefs = prefsProvider.get()
        val musicApi = musicApiProvider.get()
        val musicDao = musicDaoProvider.get()
        val trackDao = trackDaoProvider.get()
        val playlistCategoryDao = playlistCategoryDaoProvider.get()
        val urlProvider = urlProviderProvider.get()
        val safeDownloader = safeDownloaderProvider.get()
        // The constructor takes musicApi before prefs, playlistCategoryDao before trackDao, and
        // urlProvider last. Every argument has a distinct type, so a reordering mistake fails to
        // compile instead of miswiring.
        val musicRepository = MusicRepository(musicApi, prefs, musicDao, playlistCategoryDao, trackDao, safeDownloader, urlProvider)
        return Preconditions.checkNotNull(musicRepository, "Cannot return null from a non-@Nullable @Provides method")
    }
}
