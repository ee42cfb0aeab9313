/*
 * Room data access for the playlists table: single-column updates by id, lists of favorites and
 * recently opened playlists ordered by time, a bulk reset and delete, and inserts linking
 * playlists to categories. Date parameters are converted by DateConverter, and updateFavorite runs
 * two of the updates as one transaction.
 */
package com.dradario.relax.database.dao2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.dao.BaseDao
import com.dradario.relax.database.entity.music.PlaylistCategoryJunction
import com.dradario.relax.database.entity.music.PlaylistCategoryWithPlaylists
import com.dradario.relax.database.entity.music.PlaylistDbo
import java.util.Date

@Dao
@TypeConverters(DateConverter::class)
abstract class PlaylistDao : BaseDao<PlaylistDbo>() {

    /**
     * Junction rows whose key already exists are skipped instead of failing the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(playlistCategoryJunctionList: List<PlaylistCategoryJunction>)

    @Query("DELETE FROM playlists")
    abstract suspend fun deleteAll()

    /**
     * Clears the unlocked flag on every playlist row at once.
     */
    @Query("UPDATE playlists SET is_unlocked=0 ")
    @Transaction
    abstract suspend fun resetUnlocked()

    /**
     * datetime() parses the stored text, so the order follows time with the newest first. Values
     * it cannot parse become NULL and sort last.
     */
    @Query("SELECT * FROM playlists WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC")
    abstract suspend fun getFavorites(): List<PlaylistDbo>

    /**
     * Rows whose last_open is empty or NULL are both left out, because NULL <> '' is not true.
     */
    @Query("SELECT * FROM playlists WHERE last_open <> '' ORDER BY datetime(last_open) DESC")
    abstract suspend fun getRecentlyOpened(): List<PlaylistDbo>

    /**
     * Returns null when no playlist has this id.
     */
    @Query("SELECT * FROM playlists  WHERE id= :id")
    abstract suspend fun getById(id: Int): PlaylistDbo?

    @Query("SELECT * FROM playlist_categories WHERE type= :type ")
    @Transaction
    abstract suspend fun getCategoryByType(type: String): PlaylistCategoryWithPlaylists?

    @Query("DELETE FROM playlist_category_junction WHERE categoryType = :type")
    abstract suspend fun deleteCategoryJunctions(type: String)

    @Query("UPDATE playlists SET is_favorite=:isFavorite WHERE id=:id")
    abstract suspend fun setFavorite(id: Int, isFavorite: Boolean)

    @Query("UPDATE playlists SET is_unlocked=:isUnlocked WHERE id=:id")
    abstract suspend fun setUnlocked(id: Int, isUnlocked: Boolean)

    @Query("UPDATE playlists SET last_added_to_favorites=:time WHERE id=:id")
    abstract suspend fun setLastAddedToFavorites(id: Int, time: Date)

    /**
     * Both updates commit or roll back together, so the favorite flag and its timestamp stay in
     * step. The method is open so that Room can wrap it in the transaction.
     */
    @Transaction
    open suspend fun updateFavorite(id: Int, favorite: Boolean, time: Date) {
        setFavorite(id, favorite)
        setLastAddedToFavorites(id, time)
    }

    @Query("UPDATE playlists SET last_open=:time WHERE id=:id")
    abstract suspend fun setLastOpen(id: Int, time: Date)
}
