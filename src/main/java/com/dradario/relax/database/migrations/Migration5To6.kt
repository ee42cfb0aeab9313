/*
 * Brings version 5 to 6: turns analytics on, adds duration to meditation, and appends is_favorite
 * and last_added_to_favorites to all six content tables. Every schema change is an ALTER TABLE ADD
 * COLUMN, so existing rows stay and take the column defaults.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradario.relax.core.settings.AdsSettings

@VisibleForTesting
class Migration5To6(private val preferences: AdsSettings) : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // This is written before any SQL runs, so the setting is already changed even if a later
        // statement throws.
        preferences.setAnalyticsEnabled(true)

        // SQLite rejects adding a NOT NULL column without a non-null default. DEFAULT 0 is
        // therefore required here and on every is_favorite column, and existing meditation rows
        // read duration as 0.
        database.execSQL("ALTER TABLE meditation ADD COLUMN duration INTEGER NOT NULL DEFAULT 0")

        database.execSQL("ALTER TABLE books ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE scenes ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE meditation ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE playlists ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE tracks ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE games ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0")

        // These columns are nullable with default '', so rows that existed before this step read
        // '' until something writes them.
        database.execSQL("ALTER TABLE books ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE scenes ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE meditation ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE playlists ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE tracks ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE games ADD COLUMN last_added_to_favorites TEXT DEFAULT ''")
    }
}
