/*
 * Goes straight from version 3 to 5 by appending last_open to the five existing content tables and
 * creating games, so Room can use this single step instead of chaining 3-to-4 and 4-to-5. ALTER
 * TABLE ADD COLUMN keeps existing rows, which read last_open as ''.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@VisibleForTesting
class Migration3To5 : Migration(3, 5) {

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
        database.execSQL("ALTER TABLE books ADD COLUMN last_open TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE scenes ADD COLUMN last_open TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE meditation ADD COLUMN last_open TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE playlists ADD COLUMN last_open TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE tracks ADD COLUMN last_open TEXT DEFAULT ''")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `games` ($columnDefinitions)"
        )
    }
}
