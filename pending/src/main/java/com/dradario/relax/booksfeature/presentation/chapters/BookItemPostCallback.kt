/*
 * Wraps a book-load handler so that it runs first, and then a one-entry map from the book's id to
 * the book is posted through getFavoriteStatuses.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import com.dradario.relax.books.model.Book

internal class BookItemPostCallback(
    val viewModel: ChaptersViewModel,
    val onBookLoaded: (Book) -> Unit
) : (Book) -> Unit {

    override fun invoke(book: Book) {
        onBookLoaded(book)
        viewModel.getFavoriteStatuses().postValue(mutableMapOf(book.id to book))
    }
}
