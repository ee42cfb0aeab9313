/*
 * Moves version 4 to 5 by recreating books, meditation, playlists, tracks, scenes and games with
 * the shared column tail, then switching personalized ads on through AdsSettings. Each content
 * table goes through create new_<name>, drop the old table, then rename, with no INSERT between
 * the steps. The preference write comes last.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradario.relax.core.settings.AdsSettings

@VisibleForTesting
class Migration4To5(private val preferences: AdsSettings) : Migration(4, 5) {

    /**
     * This text is identical to the tails in the 3-to-4 and 3-to-5 steps. Changing it here alone
     * would make the shared columns depend on which migration path an install took.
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
        // The rename must follow the drop: books still exists until then, and RENAME TO fails when
        // the target name is taken.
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
        database.execSQL("DROP TABLE scenes")
        database.execSQL("ALTER TABLE new_scenes RENAME TO scenes")

        // The plain DROP requires games to exist at version 4, which the 3-to-4 step ensures.
        // Without the DROP, CREATE IF NOT EXISTS would keep the old games table as it stood.
        database.execSQL("DROP TABLE `games`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `games` ($columnDefinitions)"
        )

        // This runs after all the SQL. If any statement throws, migrate exits before this line and
        // the setting stays as it was.
        preferences.setPersonalizedAds(true)
    }
}
