/*
 * Gives access to the scenes table in the same way the meditation access works: per-row updates of
 * favorite, unlock, download, audio and last-opened state, a bulk unlock reset, deletion, and
 * lists for categories, favorites and recently opened scenes. AudioFileListConverter lets a whole
 * List<AudioTrack> be bound as one column value, and DateConverter does the same for Date.
 * setFavoriteAt and resetScenes wrap two abstract queries in one Room transaction, so a failure in
 * the second undoes the first.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.dradario.relax.database.content.AudioTrack
import com.dradario.relax.database.content.CategoryWithScenes
import com.dradario.relax.database.content.SceneEntity
import com.dradario.relax.database.converters.AudioFileListConverter
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.entity.base.CategoryType
import java.util.Date

@Dao
@TypeConverters(AudioFileListConverter::class, DateConverter::class)
abstract class SceneDao : BaseDao<SceneEntity>() {

    @Query("UPDATE scenes SET is_favorite=:isFavorite WHERE id=:id")
    abstract suspend fun setFavorite(id: Int, isFavorite: Boolean)

    @Query("UPDATE scenes SET last_added_to_favorites=:time WHERE id=:id")
    abstract suspend fun setLastAddedToFavorites(id: Int, time: Date)

    @Query("UPDATE scenes SET is_downloaded=:isDownloaded WHERE id=:id")
    abstract suspend fun setDownloaded(id: Int, isDownloaded: Boolean)

    @Query("UPDATE scenes SET is_unlocked=:isUnlocked WHERE id=:id")
    abstract suspend fun setUnlocked(id: Int, isUnlocked: Boolean)

    /**
     * Clears the unlock flag on every scene row, since there is no WHERE clause.
     */
    @Query("UPDATE scenes SET is_unlocked=0 ")
    @Transaction
    abstract suspend fun resetUnlocked()

    /**
     * The full track list is converted to a single value and replaces the stored list; it is not
     * merged with it.
     */
    @Query("UPDATE scenes SET audio_files=:audioPaths WHERE id=:id")
    abstract suspend fun setAudioFiles(id: Int, audioPaths: List<AudioTrack>)

    @Query("UPDATE scenes SET last_open=:time WHERE id=:id")
    abstract suspend fun setLastOpened(id: Int, time: Date)


    // Updates the favorite flag together with the time it was set
    @Transaction
    open suspend fun setFavoriteAt(id: Int, isFavorite: Boolean, time: Date) {
        // Flag first, then its timestamp; getFavorites orders by that timestamp, so both must
        // change together.
        setFavorite(id, isFavorite)
        setLastAddedToFavorites(id, time)
    }

    // Removes all scenes and their category links
    @Transaction
    open suspend fun resetScenes() {
        deleteAll()
        // Only junction rows whose type matches the scene category name are removed, leaving the
        // links of other category types alone.
        deleteJunctionByType(CategoryType.SCENE.categoryName)
    }

    @Query("DELETE FROM scenes")
    abstract suspend fun deleteAll()

    /**
     * Unlike the meditation lookup, the return type here is declared non-null.
     */
    @Query("SELECT * FROM scenes WHERE id=:id")
    abstract suspend fun getById(id: Int): SceneEntity

    /**
     * Scene categories in order_id order; the transaction keeps each category and the scenes Room
     * loads for it consistent.
     */
    @Transaction
    @Query("SELECT * FROM categories WHERE type='scene' ORDER BY order_id")
    abstract suspend fun getCategories(): List<CategoryWithScenes>

    /**
     * Most recently favorited first; rows with a NULL timestamp end up last because SQLite ranks
     * NULL lowest.
     */
    @Query("SELECT * FROM scenes WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC")
    abstract suspend fun getFavorites(): List<SceneEntity>

    /**
     * Both empty-string and NULL last_open values fail this test, so scenes never opened are left
     * out.
     */
    @Query("SELECT * FROM scenes WHERE last_open <> '' ORDER BY datetime(last_open) DESC")
    abstract suspend fun getRecentlyOpened(): List<SceneEntity>
}
