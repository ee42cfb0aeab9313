/*
 * Lists the URLs of a book's chapter audio files and preview that have no matching file in the
 * book's local directory. The directory comes from pathProvider.getById. A missing or empty
 * directory returns every URL, with the preview last.
 */
package com.dradario.relax.booksfeature.domain.usecase

import android.net.Uri
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseDownloadUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.util.extensions.emptyString
import java.io.File

class MissingBookFilesUseCase(
        private val pathProvider: LocalizedStrings,
        downloadManager: Downloader
): BaseDownloadUseCase(pathProvider, downloadManager) {

    override suspend fun getMissingFiles(item: BaseItem): List<String> {
        val book = (item as Book)
        val urlList = book.chapters.map { it.audioFile }.toMutableList()
                .also { urls ->
                    book.previewUrl?.let { urls.add(it) }
                }

        // listFiles returns null when the path does not exist or is not a directory, which leaves
        // the name list empty.
        val files = File(pathProvider.getById(book.id)).listFiles()?.map { it.name } ?: emptyList()

        return if (files.isNotEmpty()) {
            // The Elvis operator binds tighter than !in. A URL ending in "ch1.mp3" is kept unless
            // a file named ch1.mp3 exists.
            urlList.filter { uri ->
                Uri.parse(uri).lastPathSegment ?: String.emptyString() !in files
            }
        } else urlList
    }
}
