/*
 * Picks the chapter to resume: the current one if it is unfinished and available, otherwise the
 * next one. The answer goes to the callback synchronously, and Fail carries
 * NoChapterToRestoreException.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class RestoreChapterUseCase @Inject constructor() : IUseCase<Book, Chapter> {

    override fun execute(param: Book, onResult: (Result<Chapter>) -> Unit) {
        if (param.currentChapter == -1) { //-1 means no current chapter
            onResult(Result.Fail(NoChapterToRestoreException()))
            return
        }
        val current = param.chapters.find { it.id == param.currentChapter }
        // Example: with chapter ids 5, 6, 7 and current 6 completed, index 1 + 1 gives chapter 7.
        // An unknown current id or a finished last chapter gives null.
        val next: Chapter? = if (current == null || current.isCompleted || !current.isAvailable) {
            current?.let { param.chapters.getOrNull(param.chapters.indexOf(it) + 1) }
        } else current

        // The fallback chapter must itself be available, otherwise the result is Fail.
        if (next?.isAvailable == true) {
            onResult(Result.Success(next))
        } else {
            onResult(Result.Fail(NoChapterToRestoreException()))
        }
    }
}
