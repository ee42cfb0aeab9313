/*
 * Finishes a book download after the base class handles it. Each chapter's audio file becomes the
 * prefix for the book id plus the last segment of its old path. The book is then set visible, and
 * completion is saved on an IO coroutine.
 */
package com.dradario.relax.booksfeature.domain.usecase

import android.net.Uri
import com.dradario.relax.app.util.getAppScope
import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.DownloadUseCase
import com.dradario.relax.core.download.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookAudioPathsUseCase(
    private val pathProvider: LocalizedStrings,
    downloadManager: Downloader,
    private val bookRepository: StatsRepository
) : DownloadUseCase(pathProvider, downloadManager) {

    /**
     * param must be a Book. Any other BaseItem fails the cast only after super.markDownloaded has
     * already run.
     */
    override fun markDownloaded(param: BaseItem) {
        super.markDownloaded(param)
        (param as Book).let { book ->
            val path = pathProvider.getStringById(param.id)
            book.chapters.forEach { chapter ->
                chapter.audioFile = path + Uri.parse(chapter.audioFile).lastPathSegment
            }
            param.isVisible = true
            // The launch is not awaited, so this returns before setCompleted finishes.
            getAppScope().launch(Dispatchers.IO) {
                bookRepository.setCompleted(param, true)
            }
        }
    }
}
