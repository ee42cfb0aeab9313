/*
 * Keeps meditation content in sync between the remote MeditationApi and the local MeditationDao,
 * and serves it to the meditation screens as MeditationItem and MeditationSection models. The base
 * repository drives refresh through the overridden hooks: fetchCategoryItems and fetchRelaxRoot
 * pull network data, and toItemDbo turns each network item into a database row. Every read goes
 * through the DAO and is mapped by the private toItem extension. The write methods each change one
 * flag or timestamp on a row chosen by id. Both fetch methods call urlProvider.prepare before any
 * request is made.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.content.MeditationEntity
import com.dradario.relax.database.dao.MeditationDao
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.database.entity.base.CategoryType
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.model.MeditationSection
import com.dradario.relax.network.api.MeditationApi
import com.dradario.relax.network.entity.CategoryItemPOJO
import com.dradario.relax.network.entity.MeditationsItemPOJO
import com.dradario.relax.network.entity.RelaxRootPOJO
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.url.UrlProvider
import com.dradario.relax.util.empty
import java.util.Date

class MeditationRepository(
        databasePreferences: AdsSettings,
        safeDownloader: NetworkErrorHandler,
        private val meditationApi: MeditationApi,
        private val meditationDao: MeditationDao,
        private val networkPreferences: KeyValueStore,
        private val urlProvider: UrlProvider
) : BaseRelaxRepository<MeditationsItemPOJO, MeditationEntity>(
        networkPreferences,
        databasePreferences,
        meditationDao,
        safeDownloader
), PlaylistRepository {
    /**
     * The category name also serves as the key under which the meditations URL is stored in
     * networkPreferences.
     */
    override val categoryType = CategoryType.MEDITATION

    override suspend fun fetchCategoryItems(): List<CategoryItemPOJO> {
        urlProvider.prepare()
        return meditationApi.fetchMeditationCategories(urlProvider.getUrl()).categories
    }

    override suspend fun fetchRelaxRoot(): RelaxRootPOJO<MeditationsItemPOJO> {
        urlProvider.prepare()
        // The request URL is read from networkPreferences under the category name, not taken from
        // urlProvider.getUrl.
        return meditationApi.fetchMeditations(networkPreferences.getValue(categoryType.categoryName)).meditations
    }

    override suspend fun toItemDbo(item: MeditationsItemPOJO?): MeditationEntity {
        // A null item throws UnsupportedOperationException instead of producing a row.
        item ?: throw UnsupportedOperationException()
        // The stored row, if there is one, supplies the user state, so a refresh keeps the
        // downloaded, unlocked, last-opened and favorite values. A new item starts with false
        // flags and null dates.
        val existingItem = meditationDao.getById(item.id)
        return MeditationEntity().apply {
            itemId = item.id
            title = item.title
            status = BaseItemDbo.Status.fromStatusName(item.status)
            card = item.card
            // A missing description is stored as an empty string.
            description = item.description ?: String.empty
            audioFile = item.audioFile
            downloaded = existingItem?.downloaded ?: false
            unlock(existingItem?.unlocked ?: false)
            lastOpen = existingItem?.lastOpen
            selected = item.isDeleted
            favorite = existingItem?.favorite ?: false
            lastAddedToFavorites = existingItem?.lastAddedToFavorites
            duration = item.duration
        }
    }

    override suspend fun clear() {
        meditationDao.resetMeditations()
    }

    override suspend fun getAll(): List<MeditationSection> =
            meditationDao.getCategories().map {
                // Builds one section per category, holding that category's meditations in DAO
                // order.
                MeditationSection(
                        id = it.category.id,
                        title = it.category.title,
                        items =  it.meditations.map { item -> item.toItem() }.toMutableList()
                )
            }

    override suspend fun getById(id: Int): MeditationItem? =
            meditationDao.getById(id)!!.toItem()

    override suspend fun loadAll(): List<MeditationItem>? =
            meditationDao.getFavorites()?.map { it.toItem() }

    override suspend fun update(item: MeditationItem, isFavorite: Boolean) {
        // isFavorite is passed to setDownloaded, so it sets the row's downloaded flag, which
        // toItem exposes as visible.
        meditationDao.setDownloaded(item.id, isFavorite)
    }

    override suspend fun loadItem(itemId: Int): BaseItem? =
            meditationDao.getById(itemId)?.let { toBaseItem(it) }

    override suspend fun updateItem(itemId: Int, isUnlock: Boolean) =
            meditationDao.setUnlocked(itemId, isUnlock)

    override suspend fun updateList(id: Int, selected: Boolean) {
        // Stores the new favorite state together with the current time as the favoriting date.
        meditationDao.setFavoriteAt(id, selected, Date())
    }

    override suspend fun loadPage(): List<MeditationItem>? =
            meditationDao.getRecentlyOpened()?.map { it.toItem() }

    override suspend fun deleteItem(id: Int) {
        // Records the current time as the last-opened time of the row with this id.
        meditationDao.setLastOpened(id, Date())
    }

    /**
     * A row with no lastOpen date gets timestamp 0, and position is always 0.
     */
    private fun MeditationEntity.toItem(): MeditationItem {
        return MeditationItem(
                id = itemId,
                title = title,
                description = description,
                imageUrl = card,
                status = status.mapStatus(),
                visible = downloaded,
                unlocked = unlocked,
                audioFile = audioFile,
                timestamp = lastOpen?.time ?: 0L,
                favorite = favorite,
                position = 0L,
                duration = duration
        )
    }
}
