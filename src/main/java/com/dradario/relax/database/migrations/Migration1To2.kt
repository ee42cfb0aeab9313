/*
 * Creates the version 2 schema: a books table keyed by its id and a book_chapters table whose rows
 * point at a book. Room runs migrate once when a version 1 database is opened by a build that
 * expects version 2.
 */
package com.dradario.relax.database.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@VisibleForTesting
class Migration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `books` (`duration` INTEGER NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `background` TEXT, `chapter_in_progress` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL, `card` TEXT NOT NULL, `description` TEXT NOT NULL, `is_downloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Chapters get an autoincrement id and a foreign key to books.id with ON DELETE CASCADE,
        // so deleting a book also deletes its chapters.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `book_chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position_in_book` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `audio_file` TEXT NOT NULL, `progress` INTEGER NOT NULL, `is_unlocked` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // The index on book_id lets lookups of a book's chapters avoid scanning the whole table.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_book_chapters_book_id` ON `book_chapters` (`book_id`)")
    }
}
