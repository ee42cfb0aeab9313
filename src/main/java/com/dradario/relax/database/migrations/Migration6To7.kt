/*
 * Moves version 6 to 7. It enables ads in AdsSettings, then creates a table of zen power points
 * per date, a log of activities with their durations, and a view that totals the logged duration
 * for each activity type.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradario.relax.core.settings.AdsSettings

@VisibleForTesting
class Migration6To7(private val preferences: AdsSettings) : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // This is set before the SQL runs, so a failing statement still leaves ads enabled.
        preferences.setAdsEnabled(true)

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `zen_powers_points_table` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`date` INTEGER NOT NULL, " +
                    "`zen_power_points` INTEGER NOT NULL)"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `zen_activity_items` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`date` INTEGER NOT NULL, " +
                    "`activity_type` INTEGER NOT NULL, " +
                    "`duration` INTEGER NOT NULL)"
        )

        // The view has no IF NOT EXISTS, so this statement fails if the view is already present.
        // For example, rows (type 1, 30), (1, 45) and (2, 10) give activityType 1 with
        // commonDuration 75 and activityType 2 with 10.
        database.execSQL(
            "CREATE VIEW `ZenActivityAggregatedItemDbo` AS " +
                    "SELECT activity_type as activityType, SUM(duration) as commonDuration " +
                    "FROM zen_activity_items " +
                    "GROUP BY activity_type"
        )
    }
}
