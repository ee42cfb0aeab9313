/*
 * Adds the user_feedback table for version 9. Each row stores an answer together with the
 * activity's name, type and position, the user type and mood, and a count of recommendations. IF
 * NOT EXISTS leaves an existing table as it is.
 */
package com.dradario.relax.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `user_feedback`" +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`answer` TEXT NOT NULL, " +
                    "`activity_name` TEXT NOT NULL, " +
                    "`activity_type` TEXT NOT NULL, " +
                    "`activity_position` INTEGER NOT NULL, " +
                    "`user_type` TEXT NOT NULL, " +
                    "`user_mood` TEXT NOT NULL, " +
                    "`number_of_recommendations` INTEGER NOT NULL) "
        )
    }
}
