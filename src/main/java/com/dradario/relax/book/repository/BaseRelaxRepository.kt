/*
 * Syncs one category type of relax content from the network into the local database and maps
 * stored rows to domain items. Subclasses supply the category type, the two network fetches and
 * the conversion from network item to database row. syncResult fetches the category list first and
 * then the root payload. It then saves the root timestamp, writes items, categories and
 * item-category links through the DAO, and calls the onItemsSynced hook with the rows it kept.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.Result
import com.dradario.relax.core.error.RelaxException
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.dao.BaseDao
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.CategoryType
import com.dradario.relax.database.entity.base.ItemCategoryJunction
import com.dradario.relax.network.entity.CategoryItemPOJO
import com.dradario.relax.network.entity.RelaxItemPOJO
import com.dradario.relax.network.entity.RelaxRootPOJO
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.util.extensions.appScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Generic over the network item type and the database row type, so each subclass shares one sync
 * pipeline.
 */
abstract class BaseRelaxRepository<POJO : RelaxItemPOJO, DBO : BaseItemDbo>(
    private val networkPrefs: KeyValueStore,
    private val databasePreferences: AdsSettings,
    private val relaxDao: BaseDao<DBO>,
    private val safeDownloader: NetworkErrorHandler
) {
    abstract val categoryType: CategoryType

    /**
     * A null return, like a null from the category fetch, makes syncResult finish with
     * Result.Fail.
     */
    protected abstract suspend fun fetchRelaxRoot(): RelaxRootPOJO<POJO>?

    protected abstract suspend fun fetchCategoryItems(): List<CategoryItemPOJO>?

    protected abstract suspend fun toItemDbo(pojo: POJO?): DBO

    /**
     * Throws IllegalArgumentException through mapStatus when the stored status is neither FREE nor
     * PREMIUM.
     */
    protected fun toBaseItem(itemDbo: BaseItemDbo) = BaseItem(
        id = itemDbo.itemId,
        title = itemDbo.title,
        description = itemDbo.description,
        imageUrl = itemDbo.card,
        status = itemDbo.status.mapStatus(),
        visible = itemDbo.isDownloaded,
        unlocked = itemDbo.isUnlocked
    )

    protected fun BaseItemDbo.Status.mapStatus(): BaseItem.Status = when (this) {
        BaseItemDbo.Status.FREE -> {
            BaseItem.Status.FREE
        }
        BaseItemDbo.Status.PREMIUM -> {
            BaseItem.Status.PREMIUM
        }
        else -> {
            throw IllegalArgumentException("Item status $this not supported")
        }
    }

    /**
     * Runs last in the sync and only after every DAO write has returned; it receives only the rows
     * that were upserted, not the deleted ones.
     */
    protected open suspend fun onItemsSynced(items: List<DBO>) {}

    /**
     * The timestamp is stored under the category type's name, so each type keeps its own value.
     */
    private fun saveTimestamp(pojo: RelaxRootPOJO<POJO>) {
        networkPrefs.putValue(categoryType.categoryName, pojo.timestamp)
    }

    /**
     * Returns at once with a Deferred; the network and database work runs on the IO dispatcher in
     * appScope, and callers await it for Success or Fail.
     */
    suspend fun syncResult(): Deferred<Result<Unit>> {
        if (databasePreferences.isConsentGiven || databasePreferences.isSubscribed) {
            CategoryType.values().map { it.categoryName }.forEach(networkPrefs::setActiveKey)
            databasePreferences.setPersonalizedAds(false)
            databasePreferences.isAnalyticsEnabled = false
        }

        return appScope.async(Dispatchers.IO) {
            // A failed category fetch returns Fail before the root fetch is tried.
            val categoryItems = safeDownloader.safeCall { fetchCategoryItems() }
                ?: return@async Result.Fail(RelaxException())
            val pojoRelax = safeDownloader.safeCall { fetchRelaxRoot() }
                ?: return@async Result.Fail(RelaxException())
            val pojoItems = pojoRelax.items

            saveTimestamp(pojoRelax)

            // The list position becomes the sort order, so the first category gets orderId 0 and
            // the third gets 2.
            val categoryDbo = categoryItems.mapIndexed { index, categoryItem ->
                CategoryDbo(
                    id = categoryItem.id,
                    orderId = index,
                    title = categoryItem.title,
                    type = categoryType
                )
            }

            val itemsDBO = pojoItems.map { toItemDbo(it) }

            val junctions = mutableListOf<ItemCategoryJunction>()
            // Adds one link per item id per category, so a category listing ids 5 and 7 adds two
            // rows.
            categoryItems.forEach { category ->
                category.items.forEach {
                    junctions.add(
                        ItemCategoryJunction(
                            itemId = it,
                            categoryId = category.id,
                            type = categoryType
                        )
                    )
                }
            }

            val selectedItems = itemsDBO.filter { it.isSelected }
            // List minus removes every element equal to one in selectedItems, so an unselected row
            // equal to a selected one is dropped too.
            val unselectedItems = itemsDBO - selectedItems
            relaxDao.delete(selectedItems)
            relaxDao.upsertAll(unselectedItems)
            relaxDao.insertCategories(categoryDbo)
            // Old links of this type are cleared before the new ones are inserted, so the stored
            // links match the latest payload.
            relaxDao.deleteJunctionByType(categoryType.categoryName)
            relaxDao.insertJunctions(junctions)
            onItemsSynced(unselectedItems)
            return@async Result.Success(Unit)
        }
    }
}
