/*
 * Room DAO for today_activity_matrix. It bulk inserts rows, replacing any row whose key clashes,
 * empties the whole table, and reads rows back by user type and mood.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dradario.relax.database.content.TodayActivityDbo

/**
 * The today-activity matrix: which category is offered per user type, mood and day.
 */
@Dao
abstract class TodayActivityMatrixDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertActivities(activities: List<TodayActivityDbo>)

    @Query("DELETE FROM today_activity_matrix")
    abstract suspend fun deleteAll()

    /**
     * Both arguments must equal the stored text exactly. When no row matches, the result is an
     * empty list.
     */
    @Query("SELECT * FROM today_activity_matrix WHERE user_type = :userType AND user_mood = :userMood")
    abstract suspend fun findActivities(userType: String, userMood: String): List<TodayActivityDbo>
}
