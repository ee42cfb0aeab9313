/*
 * Gives access to the meditation table: lookup by id, per-row flag and timestamp updates, bulk
 * unlock reset and delete, and lists for categories, favorites and recently opened items.
 * DateConverter lets Date arguments bind to last_open and last_added_to_favorites, and the list
 * queries sort those columns through SQLite datetime(), which relies on the stored form being one
 * that function can parse. The two open methods run pairs of the abstract queries inside one Room
 * transaction, so both writes commit or roll back together.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.dradario.relax.database.content.CategoryWithMeditations
import com.dradario.relax.database.content.MeditationEntity
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.entity.base.CategoryType
import java.util.Date

@Dao
@TypeConverters(DateConverter::class)
abstract class MeditationDao : BaseDao<MeditationEntity>() {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM meditation WHERE id=:id")
    abstract suspend fun getById(id: Int): MeditationEntity?

    @Query("UPDATE meditation SET is_favorite=:isFavorite WHERE id=:id")
    abstract suspend fun setFavorite(id: Int, isFavorite: Boolean)

    @Query("UPDATE meditation SET is_unlocked=:isUnlocked WHERE id=:id")
    abstract suspend fun setUnlocked(id: Int, isUnlocked: Boolean)

    /**
     * No WHERE clause, so the unlock flag is cleared on every meditation row.
     */
    @Query("UPDATE meditation SET is_unlocked=0 ")
    @Transaction
    abstract suspend fun resetUnlocked()

    @Query("UPDATE meditation SET is_downloaded=:isDownloaded WHERE id=:id")
    abstract suspend fun setDownloaded(id: Int, isDownloaded: Boolean)

    @Query("UPDATE meditation SET last_open=:time WHERE id=:id")
    abstract suspend fun setLastOpened(id: Int, time: Date)

    @Query("UPDATE meditation SET last_added_to_favorites=:time WHERE id=:id")
    abstract suspend fun setLastAddedToFavorites(id: Int, time: Date)

    /**
     * Deletes meditation rows only; resetMeditations also removes their category links.
     */
    @Query("DELETE FROM meditation")
    abstract suspend fun deleteAll()

    // Updates the favorite flag together with the time it was set
    @Transaction
    open suspend fun setFavoriteAt(id: Int, isFavorite: Boolean, time: Date) {
        // The flag is written before the timestamp; a failure in the second write rolls back the
        // first because the method body is one transaction.
        setFavorite(id, isFavorite)
        setLastAddedToFavorites(id, time)
    }

    // Removes all meditations and their category links
    @Transaction
    open suspend fun resetMeditations() {
        deleteAll()
        // Junction rows are matched by the meditation category name, so links of other category
        // types stay in place.
        deleteJunctionByType(CategoryType.MEDITATION.categoryName)
    }

    /**
     * Categories come back in order_id order; the transaction keeps the categories and the
     * meditations Room reads for each of them consistent with one another.
     */
    @Transaction
    @Query("SELECT * FROM categories WHERE type='meditation' ORDER BY order_id")
    abstract suspend fun getCategories(): List<CategoryWithMeditations>

    /**
     * Newest favorite first; in SQLite NULL sorts lowest, so favorites without a timestamp come
     * last in DESC order.
     */
    @Query("SELECT * FROM meditation WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC")
    abstract suspend fun getFavorites(): List<MeditationEntity>

    /**
     * A NULL last_open also fails `<> ''`, so both empty and NULL rows are excluded from the list.
     */
    @Query("SELECT * FROM meditation WHERE last_open <> '' ORDER BY datetime(last_open) DESC")
    abstract suspend fun getRecentlyOpened(): List<MeditationEntity>
}
