/*
 * Implements TodayActivityMatrixDao against a RoomDatabase using Room's runtime helpers directly
 * instead of annotations. Inserts go through a cached EntityInsertionAdapter, deletion through a
 * reusable SharedSQLiteStatement, and the lookup through a pooled RoomSQLiteQuery read by cursor.
 * Activity type, user type and mood are turned into strings when written and parsed back when
 * read, each by its own converter instance. Writes run through CoroutinesRoom.execute with the
 * transaction flag set and manage their own begin and end, while the read runs outside a
 * transaction.
 */
package com.dradario.relax.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.dradario.relax.database.content.TodayActivityDbo
import com.dradario.relax.database.converters.DatabaseConstants
import com.dradario.relax.database.converters.DatabaseMigration
import com.dradario.relax.database.converters.DatabaseSchema
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity
import java.util.concurrent.Callable

class TodayActivityDao(private val database: RoomDatabase) : TodayActivityMatrixDao() {

    /**
     * Supplies toActivityType and fromActivityType for the activity_type column.
     */
    private val activityCategoryConverter = DatabaseSchema()
    /**
     * Supplies toUserType and fromUserType for the user_type column.
     */
    private val userTypeConverter = DatabaseConstants()
    /**
     * Supplies toUserMood and fromUserMood for the user_mood column.
     */
    private val userMoodConverter = DatabaseMigration()

    /**
     * Created once in init, because it needs the database; it caches the INSERT statement for
     * every batch.
     */
    private val __insertionAdapterOfTodayActivityDbo: EntityInsertionAdapter<TodayActivityDbo>

    /**
     * Each acquire must be matched by a release, otherwise the shared statement stays taken.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__insertionAdapterOfTodayActivityDbo =
            object : EntityInsertionAdapter<TodayActivityDbo>(database) {
                override fun createQuery(): String {
                    // A bound id of 0 becomes NULL, which lets an integer primary key be assigned;
                    // a nonzero id, such as 7, that already exists replaces that row because of OR
                    // REPLACE.
                    return "INSERT OR REPLACE INTO `today_activity_matrix` (`id`,`activity_type`,`category_id`,`user_type`,`user_mood`,`day`) VALUES (nullif(?, 0),?,?,?,?,?)"
                }

                override fun bind(stmt: SupportSQLiteStatement?, value: TodayActivityDbo) {
                    val statement = stmt!!
                    // Indexes are 1-based and follow the column list of the INSERT: id,
                    // activity_type, category_id, user_type, user_mood, day.
                    statement.bindLong(1, value.id.toLong())
                    // A null result from a converter is stored as SQL NULL rather than as a
                    // string.
                    val _tmp: String? = activityCategoryConverter.toActivityType(value.activityType)
                    if (_tmp == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, _tmp)
                    }
                    if (value.categoryId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, value.categoryId)
                    }
                    val _tmp_1: String? = userTypeConverter.toUserType(value.userType)
                    if (_tmp_1 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, _tmp_1)
                    }
                    val _tmp_2: String? = userMoodConverter.toUserMood(value.mood)
                    if (_tmp_2 == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, _tmp_2)
                    }
                    // day is stored as an integer in the last placeholder.
                    statement.bindLong(6, value.day.toLong())
                }
            }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM today_activity_matrix"
            }
        }
    }

    override suspend fun insertActivities(activities: List<TodayActivityDbo>) {
        // With the flag set to true, Room runs the callable on its transaction dispatcher; the
        // callable still opens and closes the transaction itself.
        CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                database.beginTransaction()
                try {
                    // The whole list is inserted in one transaction: if any row throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every row
                    // of the batch.
                    __insertionAdapterOfTodayActivityDbo.insert(activities)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // The statement is acquired before the transaction starts and released in finally
                // after endTransaction, so it is returned even when the delete fails.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    __preparedStmtOfDeleteAll.release(_stmt)
                }
            }
        )
    }

    /**
     * Reads every matrix row for one user type and mood pair; the result list is empty when no row
     * matches.
     */
    override suspend fun findActivities(userType: String, userMood: String): List<TodayActivityDbo> {
        val _sql =
            "SELECT `today_activity_matrix`.`id` AS `id`, `today_activity_matrix`.`activity_type` AS `activity_type`, `today_activity_matrix`.`category_id` AS `category_id`, `today_activity_matrix`.`user_type` AS `user_type`, `today_activity_matrix`.`user_mood` AS `user_mood`, `today_activity_matrix`.`day` AS `day` FROM today_activity_matrix WHERE  user_type=? AND user_mood=? "
        // The size 2 matches the two placeholders; the pooled query object is released in the
        // read's finally block.
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        // Arguments bind in placeholder order, user_type at index 1 and user_mood at index 2,
        // before the read is dispatched.
        var _argIndex = 1
        if (userType == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, userType)
        }
        _argIndex = 2
        if (userMood == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, userMood)
        }
        // false means the read runs without a transaction, on Room's query executor.
        return CoroutinesRoom.execute(
            database, false,
            Callable {
                // The false argument asks for no cursor copy and the null means no cancellation
                // signal.
                val _cursor: Cursor = query(
                    database,
                    _statement, false, null
                )
                try {
                    // Column positions are looked up once by name before the loop, and the call
                    // throws if a column is missing from the result.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfActivityType: Int =
                        getColumnIndexOrThrow(_cursor, "activity_type")
                    val _cursorIndexOfCategoryId: Int =
                        getColumnIndexOrThrow(_cursor, "category_id")
                    val _cursorIndexOfUserType: Int =
                        getColumnIndexOrThrow(_cursor, "user_type")
                    val _cursorIndexOfUserMood: Int =
                        getColumnIndexOrThrow(_cursor, "user_mood")
                    val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
                    // Sized to the row count so the list does not grow while rows are read.
                    val _result: MutableList<TodayActivityDbo> = ArrayList(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: TodayActivityDbo
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        // The stored string is parsed back into the enum type, the reverse of the
                        // mapping used when binding.
                        val _tmpActivityType: ActivityCategoryType =
                            activityCategoryConverter.fromActivityType(_cursor.getString(_cursorIndexOfActivityType))
                        val _tmpCategoryId: String?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                        }
                        val _tmpUserType: UserTypeEntity =
                            userTypeConverter.fromUserType(_cursor.getString(_cursorIndexOfUserType))
                        val _tmpUserMood: UserMoodEntity =
                            userMoodConverter.fromUserMood(_cursor.getString(_cursorIndexOfUserMood))
                        val _tmpDay: Int
                        _tmpDay = _cursor.getInt(_cursorIndexOfDay)
                        // Arguments follow the column order used by the INSERT.
                        _item = TodayActivityDbo(
                            _tmpId,
                            _tmpActivityType,
                            _tmpCategoryId!!,
                            _tmpUserType,
                            _tmpUserMood,
                            _tmpDay
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Runs even when mapping a row throws, so the cursor is closed and the query
                    // returns to the pool on every path.
                    _cursor.close()
                    _statement.release()
                }
            }
        )
    }
}
