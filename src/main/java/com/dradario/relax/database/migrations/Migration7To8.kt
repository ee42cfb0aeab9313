/*
 * Adds the today_activity_matrix table for version 8. Each row ties an activity type and category
 * id to a user type, a user mood and an integer day. IF NOT EXISTS leaves an existing table
 * unchanged.
 */
package com.dradario.relax.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `today_activity_matrix`" +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`activity_type` TEXT NOT NULL, " +
                    "`category_id` TEXT NOT NULL, " +
                    "`user_type` TEXT NOT NULL, " +
                    "`user_mood` TEXT NOT NULL, " +
                    "`day` INTEGER NOT NULL) "
        )
    }
}
