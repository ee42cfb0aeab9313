/*
 * Supplies the shared file use case with a book's local file names and resets the book's
 * completion before a download. The names are the last path segments of the preview URL, if
 * present, followed by each chapter's audio file URL, in chapter order.
 */
package com.dradario.relax.booksfeature.domain.usecase

import android.net.Uri
import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseFileUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.util.extensions.emptyString

class BookFilesUseCase(
        pathProvider: LocalizedStrings,
        private val bookRepository: StatsRepository
): BaseFileUseCase(pathProvider) {

    override fun getBookFileNames(item: BaseItem): List<String> {
        // Any item that is not a Book throws ClassCastException here.
        val book = item as Book
        return buildList {
            book.previewUrl?.let { add(it.retrieveFileFromPath()) }
            addAll(book.chapters.map { it.audioFile.retrieveFileFromPath() })
        }.toList()
    }

    override suspend fun prepareDownload(item: BaseItem) {
        item as Book

        // Marks the book as not completed ahead of downloading its files.
        bookRepository.setCompleted(item, false)
    }

    private fun String.retrieveFileFromPath(): String {
        val uri = Uri.parse(this)
        // For example, ".../audio/ch1.mp3" gives "ch1.mp3". A URL with no path segment gives the
        // empty string.
        return uri.lastPathSegment ?: String.emptyString()
    }
}
