/*
 * Implements UserFeedbackDao by hand on top of Room's runtime classes. The constructor prepares an
 * insertion adapter that maps a UserFeedbackEntity onto a parameterised INSERT, and a shared
 * DELETE statement. Three converters turn the type and mood fields into strings before binding.
 * insertFeedback runs the insert inside an explicit transaction through Room's coroutine executor.
 */
package com.dradario.relax.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.dradario.relax.database.content.UserFeedbackEntity
import com.dradario.relax.database.converters.ActivityCategoryConverter
import com.dradario.relax.database.converters.UserMoodConverter
import com.dradario.relax.database.converters.UserTypeConverter
import java.util.concurrent.Callable

class UserFeedbackDaoImpl(
    private val __db: RoomDatabase
) : UserFeedbackDao() {
    private val __insertionAdapterOfUserFeedbackEntity: EntityInsertionAdapter<UserFeedbackEntity>

    private val __activityCategoryConverter: ActivityCategoryConverter

    private val __userTypeConverter: UserTypeConverter

    private val __userMoodConverter: UserMoodConverter

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__activityCategoryConverter = ActivityCategoryConverter()
        this.__userTypeConverter = UserTypeConverter()
        this.__userMoodConverter = UserMoodConverter()
        this.__insertionAdapterOfUserFeedbackEntity = object :
            EntityInsertionAdapter<UserFeedbackEntity>(__db) {
            // OR IGNORE drops a row that conflicts with an existing key instead of throwing.
            // nullif(?, 0) turns id 0 into NULL so SQLite assigns a new key: for example, id 0
            // stores the next rowid, while id 5 stores 5, or nothing if 5 already exists.
            public override fun createQuery(): String = "INSERT OR IGNORE INTO `user_feedback` (`id`,`answer`,`activity_name`,`activity_type`,`activity_position`,`user_type`,`user_mood`,`number_of_recommendations`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            public override fun bind(stmt: SupportSQLiteStatement?, entity: UserFeedbackEntity) {
                // A null statement would throw NullPointerException here.
                val statement = stmt!!
                // Parameter indexes follow the column order of the INSERT, from 1 to 8.
                statement.bindLong(1, entity.id.toLong())
                val _tmp: String? = entity.answer
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                val _tmp_1: String? = entity.activityName
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_1)
                }
                // A null from a converter is bound as SQL NULL, like the nullable strings above.
                val _tmp_2: String? = __activityCategoryConverter.fromActivityCategoryType(entity.activityType)
                if (_tmp_2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_2)
                }
                // Int fields are widened to Long because SQLite integers are bound with bindLong.
                statement.bindLong(5, entity.activityPosition.toLong())
                val _tmp_3: String? = __userTypeConverter.fromUserType(entity.userType)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmp_3)
                }
                val _tmp_4: String? = __userMoodConverter.fromUserMood(entity.userMood)
                if (_tmp_4 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmp_4)
                }
                statement.bindLong(8, entity.numberOfRecommendations.toLong())
            }
        }
        // The converters are set after the adapter is built; this is fine because bind, which uses
        // them, runs only on a later insert.
        // SharedSQLiteStatement holds the DELETE statement in prepared form for reuse.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            // Removes every row of user_feedback.
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM user_feedback"
                return _query
            }
        }
    }

    public override suspend fun insertFeedback(feedback: UserFeedbackEntity) {
        // Passing inTransaction = true makes Room run the block on its transaction executor. The
        // finally block ends the transaction and rolls the insert back if an exception skipped
        // setTransactionSuccessful.
        return CoroutinesRoom.execute(__db, true,
            Callable<Unit> {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfUserFeedbackEntity.insert(feedback)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        )
    }
}
