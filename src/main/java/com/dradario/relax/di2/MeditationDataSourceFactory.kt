/*
 * Provides PlaylistRepository as a MeditationRepository built from six sources: a KeyValueStore,
 * the MeditationApi, the MeditationDao, a UrlProvider, a NetworkErrorHandler and AdsSettings.
 * get() resolves each provider once into a local in field order, then passes them to the
 * constructor in a different order, so retrieval order and argument order are independent of each
 * other.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.MeditationRepository
import com.dradario.relax.book.repository.NetworkErrorHandler
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.dao.MeditationDao
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.network.api.MeditationApi
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.url.UrlProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditationDataSourceFactory(
    private val appModule: StorageModule,
    private val prefsProvider: Provider<KeyValueStore>,
    private val meditationApiProvider: Provider<MeditationApi>,
    private val meditationDaoProvider: Provider<MeditationDao>,
    private val urlProviderProvider: Provider<UrlProvider>,
    private val safeDownloaderProvider: Provider<NetworkErrorHandler>,
    private val databasePreferencesProvider: Provider<AdsSettings>
) : Factory<PlaylistRepository> {
    override fun get(): PlaylistRepository {
        val prefs = prefsProvider.get()
        val meditationApi = meditationApiProvider.get()
        val meditationDao = meditationDaoProvider.get()
        val urlProvider = urlProviderProvider.get()
        val safeDownloader = safeDownloaderProvider.get()
        val databasePreferences = databasePreferencesProvider.get()
        // Constructor order is AdsSettings, NetworkErrorHandler, MeditationApi, MeditationDao,
        // KeyValueStore, UrlProvider; the six types all differ, so the compiler rejects most
        // swaps, but keep this list in step with MeditationRepository when its parameters change.
        return Preconditions.checkNotNull(
            MeditationRepository(
                databasePreferences,
                safeDownloader,
                meditationApi,
                meditationDao,
                prefs,
                urlProvider
            ), /* cannot be returned from a non-@Nullable @Provides method */
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
