/*
 * Opens the chapter screen for each received chapter, pairing its id with the id of the book
 * captured at construction.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter

internal class ChapterSwitchHandler(private val owner: ChaptersViewModel, private val book: Book) :
    (Chapter) -> Unit {
    override fun invoke(chapter: Chapter) {
        owner.openChapterScreen(book.id, chapter.id)
    }
}
