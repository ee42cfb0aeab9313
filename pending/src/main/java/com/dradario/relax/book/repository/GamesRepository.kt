/*
 * Serves the game list by combining the built-in catalogue with each game's saved record and a
 * remote promo list. loadAll2 matches every catalogue item to its database row, merges the saved
 * dates and flags into it, and sets its status from the promo set. Rows read back from the DAO are
 * turned into items by looking them up in that merged list. Writes go straight to the DAO.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.database.content.GameEntity
import com.dradario.relax.database.dao.GameDao
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.domain.features.PremiumGamesFeature
import com.dradario.relax.util.emptyString
import com.dradario.relax.util.lazyNone
import java.util.Date
import kotlin.math.max

class GamesRepository(
    private val gamesDao: GameDao,
    private val featureProvider: PromoLoader
) : PlayFeatureRepository {

    /**
     * Resolved on first use only, then compared by equality in loadAll2 so this game never becomes
     * premium.
     */
    private val premiumGame: PlayItem.MusicLightsItem by lazyNone { PlayItem.musicLights }

    /**
     * Each access copies PlayItem.all into a new list, but the item objects are shared, so changes
     * made to them in loadAll2 and updateItem stay on those objects.
     */
    private val allGames: List<PlayItem> get() = PlayItem.all.toList()

    // Builds a stored entity for the game, keeping the saved state of an existing record.
    private suspend fun PlayItem.toDbo(): GameEntity {
        val existing = gamesDao.getGameById(id)
        return GameEntity().apply {
            itemId = this@toDbo.id
            lastOpen = existing?.lastOpen
            isFavorite = existing?.isFavorite ?: false
            // The status is carried across by its name string.
            status = BaseItemDbo.Status.fromStatusName(this@toDbo.status.statusName)
            isUnlocked = existing?.isUnlocked ?: false
        }
    }

    /**
     * Every conversion reruns loadAll2, including the DAO and promo calls, and first throws
     * NoSuchElementException if no catalogue item has this itemId.
     */
    private suspend fun GameEntity.toGame() = loadAll2().first { it.id == itemId }

    // Writes all built-in games to the database.
    override suspend fun clearAll() {
        gamesDao.upsertGames(allGames.map { it.toDbo() })
    }

    /**
     * Only favorite rows are converted, and a null from the DAO yields null.
     */
    override suspend fun loadAll(): List<PlayItem>? = gamesDao.getFavoriteGames()?.map { it.toGame() }

    /**
     * An unknown id makes first throw; the icon resource id is passed as its decimal string.
     */
    override suspend fun loadItem(itemId: Int): BaseItem = allGames.first { item ->
        item.id == itemId
    }.run { BaseItem(id, name, String.emptyString(), iconRes.toString(), status, true, isSelected) }

    override suspend fun loadAll2(): List<PlayItem> {
        val games = gamesDao.getAllGames()
        val promoGames = featureProvider.loadPromo(PremiumGamesFeature().key, PremiumGamesFeature::class.java).gameSet
        val isPremiumGame = { game: PlayItem -> game == premiumGame }

        // Items keep catalogue order, and an item with no stored row keeps its current fields,
        // status included.
        return allGames.map { item ->
            games.firstOrNull { it.itemId == item.id }
                ?.also { entity ->
                    item.timestamp = max(entity.lastOpen?.time ?: 0L, item.timestamp)
                    // Values only grow: a lastOpen of 1000 ms against a timestamp of 500 gives
                    // 1000, and a missing date counts as 0. The flags are ORed, so a stored false
                    // never clears a true.
                    item.position = max(entity.lastAddedToFavorites?.time ?: 0L, item.position)
                    item.isFavorite = entity.isFavorite || item.isFavorite
                    item.isSelected = entity.isUnlocked || item.isSelected
                    // Games listed by the remote feature are premium, except the built-in premium game.
                    item.status = if (promoGames.contains(item.soundKey) && !isPremiumGame(item))
                        BaseItem.Status.PREMIUM else BaseItem.Status.FREE
                }
            item
        }
    }

    override suspend fun updateItem(itemId: Int, selected: Boolean) {
        allGames.firstOrNull { it.id == itemId }?.isSelected = selected
        // With no stored row the database write is skipped, though the in-memory flag was already
        // set.
        gamesDao.getGameById(itemId) ?: return
        gamesDao.setGameUnlocked(itemId, selected)
    }

    override suspend fun updateList(itemId: Int, favorite: Boolean) {
        gamesDao.setGameFavoriteWithTime(itemId, favorite, Date())
    }

    override suspend fun loadPage(): List<PlayItem>? = gamesDao.getRecentlyOpenedGames()?.map { it.toGame() }

    override suspend fun deleteItem(itemId: Int) {
        // Only the game's last-open time is set to now.
        gamesDao.updateGameLastOpen(itemId, Date())
    }
}
