/*
 * Moves scene data between the network SceneApi, the local SceneDao and the domain models. Remote
 * scene records are turned into SceneEntity rows by toItemDbo, which keeps the per-user state of
 * any existing row with the same id. Reads take rows from the DAO and pass them through
 * DatabaseItemMapper to produce SceneItem and CategoryItem. Writes change single fields of one
 * scene, chosen by id. Both fetch methods call urlProvider.prepare() before a URL is used.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.content.AudioTrack
import com.dradario.relax.database.content.SceneEntity
import com.dradario.relax.database.dao.SceneDao
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.database.entity.base.CategoryType
import com.dradario.relax.network.api.SceneApi
import com.dradario.relax.network.entity.CategoryItemPOJO
import com.dradario.relax.network.entity.RelaxRootPOJO
import com.dradario.relax.network.entity.SceneItemPOJO
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.remote.url.UrlProvider
import com.dradario.relax.scenes.domain.model.CategoryItem
import com.dradario.relax.scenes.domain.model.SceneItem
import com.dradario.relax.scenesfeature.presentation.AudioFile
import com.dradario.relax.util.extensions.emptyString
import java.util.Date

class SceneRepositoryImpl(databasePreferences: AdsSettings,
                          safeDownloader: NetworkErrorHandler,
                          private val sceneApi: SceneApi,
                          private val sceneDao: SceneDao,
                          private val networkPreferences: KeyValueStore,
                          private val urlProvider: UrlProvider)
    : BaseRelaxRepository<SceneItemPOJO, SceneEntity>(networkPreferences, databasePreferences, sceneDao, safeDownloader),
        com.dradario.relax.scenes.domain.repository.SceneRepository {

    override val categoryType = CategoryType.SCENE

    /**
     * Remote fields come from item, while downloaded, unlocked, lastOpen, favorite and
     * lastAddedToFavorites come from the stored row. For example, a scene already favorited on the
     * device stays favorited after a refresh. With no stored row these fall back to false or null.
     * A null item throws UnsupportedOperationException.
     */
    override suspend fun toItemDbo(item: SceneItemPOJO?): SceneEntity = item?.run {
        val sceneDbo = sceneDao.getById(id)
        SceneEntity().apply {
            itemId = item.id
            title = item.title
            status = BaseItemDbo.Status.fromStatusName(item.status)
            card = item.card
            backgroundVideo = item.backgroundVideo
            // A missing description is stored as an empty string rather than null.
            description = item.description ?: String.emptyString()
            downloaded = sceneDbo?.downloaded ?: false
            unlocked = sceneDbo?.unlocked ?: false
            lastOpen = sceneDbo?.lastOpen
            favorite = sceneDbo?.favorite ?: false
            lastAddedToFavorites = sceneDbo?.lastAddedToFavorites
            selected = item.isDeleted
            // Each remote audio file becomes one AudioTrack with the same four fields, and the
            // list order is kept.
            audioFiles = item.audioFiles.map { audioFile ->
                AudioTrack(audioFile.title, audioFile.level, audioFile.isMusicTrack, audioFile.audioFile)
            }
        }
    } ?: throw UnsupportedOperationException()

    override suspend fun clear() {
        return sceneDao.resetScenes()
    }

    override suspend fun fetchCategoryItems(): List<CategoryItemPOJO> {
        // prepare() runs before getUrl() so that the provider is set up before the URL is read.
        urlProvider.prepare()
        val url = urlProvider.getUrl()
        return sceneApi.fetchSceneCategories(url).categories
    }

    override suspend fun fetchRelaxRoot(): RelaxRootPOJO<SceneItemPOJO> {
        urlProvider.prepare()
        // The scenes URL is read from the key-value store under the category name, although
        // prepare() still runs first.
        return sceneApi.fetchScenes(networkPreferences.getValue(categoryType.categoryName)).scenes
    }

    /**
     * Returns only favorite scenes, or null when the DAO returns null.
     */
    override suspend fun loadAll() =
            sceneDao.getFavorites()?.map(DatabaseItemMapper(this))

    override suspend fun loadScene(id: Int): SceneItem {
        val mapper = DatabaseItemMapper(this)
        // The row is passed straight to the mapper without a null check.
        return mapper.invoke(sceneDao.getById(id))
    }

    override suspend fun loadScenes(): List<CategoryItem> {
        val categories = sceneDao.getCategories()
        return categories.map {
            // A new mapper is built for each category. Scenes are mapped in the DAO's order under
            // that category's id and title.
            val mapper = DatabaseItemMapper(this)
            CategoryItem(it.category.id, it.category.title, it.scenes.map {
                mapper.invoke(it)
            })
        }
    }

    override suspend fun loadItem(id: Int): BaseItem? {
        val sceneDbo = sceneDao.getById(id)
        // The possibly null row is handed to toBaseItem.
        return toBaseItem(sceneDbo)
    }

    override suspend fun updateItem(id: Int, unlocked: Boolean) {
        sceneDao.setUnlocked(id, unlocked)
    }

    override suspend fun updateList(id: Int, favorite: Boolean) {
        // Stores the current time together with the favorite flag.
        sceneDao.setFavoriteAt(id, favorite, Date())
    }

    override suspend fun updateScenes(id: Int, list: List<AudioFile>) {
        // Replaces the scene's whole audio list, mapping musicTrack to the AudioTrack music-track
        // flag.
        val audioEntities = list.map {
            AudioTrack(it.title, it.level, it.musicTrack, it.audioFile)
        }
        sceneDao.setAudioFiles(id, audioEntities)
    }

    /**
     * Returns recently opened scenes, or null when the DAO returns null.
     */
    override suspend fun loadPage(): List<SceneItem>? =
            sceneDao.getRecentlyOpened()?.map(DatabaseItemMapper(this))

    override suspend fun saveScene(scene: SceneItem, downloaded: Boolean) {
        // Only the scene's id and the downloaded flag are used.
        sceneDao.setDownloaded(scene.id, downloaded)
    }

    override suspend fun deleteItem(id: Int) {
        // Writes the current time as this scene's last-opened time.
        sceneDao.setLastOpened(id, Date())
    }
}
