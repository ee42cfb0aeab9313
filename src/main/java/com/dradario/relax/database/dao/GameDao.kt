/*
 * Reads and writes the games table: the full list, lookup by id, recently opened and favorite
 * lists ordered by timestamp, and updates of the open, favorite and unlock state. Dates are stored
 * through DateConverter.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.dradario.relax.database.content.GameEntity
import com.dradario.relax.database.converters.DateConverter
import java.util.Date

@Dao
@TypeConverters(DateConverter::class)
abstract class GameDao : BaseDao<GameEntity>() {

    @Query("SELECT * FROM games")
    abstract suspend fun getAllGames(): List<GameEntity>

    /**
     * Rows whose last_open is NULL or '' are excluded; the rest are ordered newest first by the
     * time datetime() parses from the stored value.
     */
    @Query("SELECT * FROM games WHERE last_open <> '' ORDER BY datetime(last_open) DESC")
    abstract suspend fun getRecentlyOpenedGames(): List<GameEntity>

    @Query("UPDATE games SET last_open=:time WHERE id=:id")
    abstract suspend fun updateGameLastOpen(id: Int, time: Date)

    @Query("SELECT * FROM games WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC")
    abstract suspend fun getFavoriteGames(): List<GameEntity>

    @Query("SELECT * FROM games WHERE id=:id")
    abstract suspend fun getGameById(id: Int): GameEntity?

    @Query("UPDATE games SET is_favorite=:isFavorite WHERE id=:id")
    abstract suspend fun setGameFavorite(id: Int, isFavorite: Boolean)

    /**
     * Both updates share one transaction, so the favorite flag and its timestamp change together
     * or not at all.
     */
    @Transaction
    open suspend fun setGameFavoriteWithTime(id: Int, isFavorite: Boolean, date: Date) {
        setGameFavorite(id, isFavorite)
        updateGameLastAddedToFavorites(id, date)
    }

    @Query("UPDATE games SET is_unlocked=:unlocked WHERE id=:id")
    abstract suspend fun setGameUnlocked(id: Int, unlocked: Boolean)

    @Query("UPDATE games SET last_added_to_favorites=:time WHERE id=:id")
    abstract suspend fun updateGameLastAddedToFavorites(id: Int, time: Date)
}
