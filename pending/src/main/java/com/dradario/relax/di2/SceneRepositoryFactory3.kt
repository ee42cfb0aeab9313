/*
 * Assembles a SceneRepositoryImpl from six providers: key-value prefs, the scene API, the scene
 * DAO, a URL provider, the network error handler and the ads settings. Each dependency is resolved
 * into a local first and then passed in an order that differs from the field order.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.NetworkErrorHandler
import com.dradario.relax.book.repository.SceneRepositoryImpl
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.dao.SceneDao
import com.dradario.relax.network.api.SceneApi
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.util.UrlProvider
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SceneRepositoryFactory3(
    private val module: StorageModule,
    private val prefs: Provider<KeyValueStore>,
    private val sceneApi: Provider<SceneApi>,
    private val sceneDao: Provider<SceneDao>,
    private val urlProvider: Provider<UrlProvider>,
    private val safeDownloader: Provider<NetworkErrorHandler>,
    private val databasePreferences: Provider<AdsSettings>
) : Factory<SceneRepository> {

    /**
     * Locals are taken in field order, but the constructor call runs databasePreferences,
     * safeDownloader, sceneApi, sceneDao, prefs, urlProvider. When adding or reordering a
     * dependency, match the constructor's parameter order rather than this list, or arguments of
     * matching types could end up swapped.
     */
    override fun get(): SceneRepository {
        val prefs = this.prefs.get()
        val sceneApi = this.sceneApi.get()
        val sceneDao = this.sceneDao.get()
        val urlProvider = this.urlProvider.get()
        val safeDownloader = this.safeDownloader.get()
        val databasePreferences = this.databasePreferences.get()
        return Preconditions.checkNotNull(
            SceneRepositoryImpl(databasePreferences, safeDownloader, sceneApi, sceneDao, prefs, urlProvider),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
