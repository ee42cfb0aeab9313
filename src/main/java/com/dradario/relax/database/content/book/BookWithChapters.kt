/*
 * Room result that loads one book row together with all of its chapters.
 */
package com.dradario.relax.database.content.book

import androidx.room.Embedded
import androidx.room.Relation

class BookWithChapters {

    @Embedded
    var book: BookEntity = BookEntity()

    /**
     * Chapters are matched where the chapter's book_id equals the book's id.
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "book_id",
        entity = BookChapterEntity::class
    )
    var chapters: List<BookChapterEntity> = emptyList()
}
