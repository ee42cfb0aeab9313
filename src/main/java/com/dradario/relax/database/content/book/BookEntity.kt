/*
 * Room table for books, adding a duration, a background, an author, a cover and a
 * chapter-in-progress value to the BaseItemDbo columns.
 */
package com.dradario.relax.database.content.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

@Entity(tableName = "books")
@TypeConverters(StatusConverter::class, DateConverter::class)
class BookEntity: BaseItemDbo() {

    @ColumnInfo(name = "duration")
    var duration: Long = 0L

    /**
     * Unlike the other text columns, the background may be null.
     */
    @ColumnInfo(name = "background")
    var background: String? = null

    @ColumnInfo(name = "author")
    var author: String = ""

    @ColumnInfo(name = "cover")
    var cover: String = ""

    /**
     * Room never fills this list, so it stays empty after a load; BookWithChapters is what loads
     * the chapters.
     */
    @Ignore
    var chapters: List<BookChapterEntity> = emptyList()

    /**
     * Stored as -1 until it is set.
     */
    @ColumnInfo(name = "chapter_in_progress")
    var chapterInProgress: Int = -1
}
