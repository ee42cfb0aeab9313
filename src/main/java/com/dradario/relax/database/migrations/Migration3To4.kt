/*
 * Moves the schema to version 4 by rebuilding books, meditation, playlists, tracks and scenes so
 * each ends with a shared block of columns that includes last_open, then creates games from that
 * block alone. ALTER TABLE ADD COLUMN can only append a column, so each rebuild creates
 * new_<name>, copies rows where an INSERT...SELECT is given, drops the old table and renames the
 * new one into place. That order must hold, because dropping first would remove the rows the copy
 * reads.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@VisibleForTesting
class Migration3To4 : Migration(3, 4) {

    /**
     * This tail is appended after each table's own columns. last_open is nullable with default '',
     * so copied rows that do not name it get ''.
     */
    private val columnDefinitions =
        """id INTEGER NOT NULL, 
title TEXT NOT NULL,
status TEXT NOT NULL,
is_unlocked INTEGER NOT NULL,
card TEXT NOT NULL,
description TEXT NOT NULL,
is_downloaded INTEGER NOT NULL,
last_open TEXT DEFAULT '',
PRIMARY KEY(`id`)"""

    /**
     * These are the shared columns from columnDefinitions minus last_open, in the same order.
     * Appended after each table's own names, they must line up position by position with the old
     * table's columns, because the copies use SELECT *.
     */
    private val columnNames =
        """id, 
title, 
status, 
is_unlocked,
card,
description,
is_downloaded                   """

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE new_books (
                    duration INTEGER NOT NULL, 
                    author TEXT NOT NULL,
                    cover TEXT NOT NULL, 
                    background TEXT,
                    chapter_in_progress INTEGER NOT NULL,
                    $columnDefinitions
                )
                """.trimIndent()
        )
        // The old books table from the 1-to-2 step has 12 columns in this order: duration, author,
        // cover, background, chapter_in_progress, id, title, status, is_unlocked, card,
        // description, is_downloaded. These are exactly the 12 names listed here, so SELECT * maps
        // them by position and last_open takes its default.
        database.execSQL(
            """
                INSERT INTO new_books (
                    duration,
                    author, 
                    cover, 
                    background, 
                    chapter_in_progress, 
                    $columnNames) 
                SELECT * FROM books
                """.trimIndent()
        )
        database.execSQL("DROP TABLE books")
        database.execSQL("ALTER TABLE new_books RENAME TO books")

        database.execSQL(
            """
                CREATE TABLE new_meditation (
                    audio_file TEXT NOT NULL, 
                    $columnDefinitions
                )
                """.trimIndent()
        )
        // This is the same positional copy. The old meditation table must hold audio_file followed
        // by the seven shared columns in this order; otherwise values land in the wrong columns or
        // the insert fails on the column count.
        database.execSQL(
            """
                INSERT INTO new_meditation (
                    audio_file, 
                    $columnNames
                ) 
                SELECT * FROM meditation
                """.trimIndent()
        )
        database.execSQL("DROP TABLE meditation")
        database.execSQL("ALTER TABLE new_meditation RENAME TO meditation")

        database.execSQL(
            """
                CREATE TABLE new_playlists (
                    cover TEXT NOT NULL, 
                    banner TEXT NOT NULL, 
                    author TEXT NOT NULL, 
                    $columnDefinitions
                )
                """.trimIndent()
        )
        database.execSQL("DROP TABLE playlists")
        database.execSQL("ALTER TABLE new_playlists RENAME TO playlists")

        database.execSQL(
            """
                CREATE TABLE new_tracks (
                    path TEXT NOT NULL, 
                    author TEXT NOT NULL, 
                    duration INTEGER NOT NULL, 
                    $columnDefinitions
                )
                """.trimIndent()
        )
        database.execSQL("DROP TABLE tracks")
        database.execSQL("ALTER TABLE new_tracks RENAME TO tracks")

        database.execSQL(
            """
                CREATE TABLE new_scenes (
                    background_video TEXT NOT NULL, 
                    audio_files TEXT NOT NULL, 
                    $columnDefinitions
                )
                """.trimIndent()
        )
        database.execSQL(
            """
                INSERT INTO new_scenes (
                    background_video, 
                    audio_files, 
                    $columnNames
                ) 
                SELECT * FROM scenes
                """.trimIndent()
        )
        database.execSQL("DROP TABLE scenes")
        database.execSQL("ALTER TABLE new_scenes RENAME TO scenes")

        // games gets only the shared columns. IF NOT EXISTS leaves an existing games table
        // untouched.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `games` ($columnDefinitions)"
        )
    }
}
