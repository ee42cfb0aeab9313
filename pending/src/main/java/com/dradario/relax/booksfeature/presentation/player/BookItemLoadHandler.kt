/*
 * Takes a loaded Book and puts it in the view model, records its favorite status, then selects the
 * chapter that was requested.
 */
package com.dradario.relax.booksfeature.presentation.player

import com.dradario.relax.books.model.Book

internal class BookItemLoadHandler(private val viewModel: BookPlayerViewModel) :
    (Book) -> Unit {
    override fun invoke(bookItem: Book) {

        viewModel.bookItemData.value = bookItem

        viewModel.favoriteStatuses.postValue(mutableMapOf(bookItem.id to bookItem))

        // If no chapter matches the stored chapterId, no chapter is selected.
        bookItem.chapters
            .firstOrNull { it.id == viewModel.chapterId }
            ?.let { viewModel.selectChapter(it, true) }
    }
}
