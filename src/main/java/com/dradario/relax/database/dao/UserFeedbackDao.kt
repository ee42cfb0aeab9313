package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.dradario.relax.database.content.UserFeedbackEntity

/**
 * Stores the user's answers to the feedback chat.
 */
@Dao
abstract class UserFeedbackDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertFeedback(feedback: UserFeedbackEntity)
}
