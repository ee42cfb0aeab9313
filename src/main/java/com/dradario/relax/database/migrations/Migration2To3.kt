/*
 * Adds the playlist, track and playlist category tables for the step from version 2 to 3. Each
 * statement uses IF NOT EXISTS, so a table that is already present is left unchanged and does not
 * make the migration fail.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@VisibleForTesting
class Migration2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlist_categories` (`type` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Both junction tables link rows through plain integer or text columns. Unlike
        // book_chapters they declare no foreign keys, so deleting a playlist or track does not
        // cascade into them.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlist_category_junction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryType` TEXT NOT NULL, `playlistId` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlist_track_junction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cover` TEXT NOT NULL, `banner` TEXT NOT NULL, `author` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL, `is_downloaded` INTEGER NOT NULL, `card` TEXT NOT NULL, `description` TEXT NOT NULL)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `description` TEXT NOT NULL, `card` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, `is_unlocked` INTEGER NOT NULL)"
        )
        // Repeats the book_chapters index from the 1-to-2 step. Because of IF NOT EXISTS, this
        // does nothing when the index already exists.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_book_chapters_book_id` ON `book_chapters` (`book_id`)")
    }
}
