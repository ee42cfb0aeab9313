/*
 * Finds the chapter next to or before a given chapter in a book and passes it to the callback as
 * Success. A missing book, list or neighbour passes Fail.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Book
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class GetBookChapterUseCase @Inject constructor() : IUseCase {

    class ChapterRequest(
        val book: Book?,
        val chapterId: Int,
        val iterator: ChapterIterator
    )

    /**
     * index is the offset added to the current chapter's position in the list.
     */
    enum class ChapterIterator(val index: Int) {
        NEXT(1),
        PREVIOUS(-1)
    }

    override fun execute(param: Any?, onResult: (Any?) -> Unit) {
        val chapterRequest = (param as ChapterRequest)
        val book = chapterRequest.book

        book?.chapters?.let {
            val targetChapter = it.find { chapter -> chapter.id == chapterRequest.chapterId }
            val currentChapterIndex = it.indexOf(targetChapter)
            // Example: with chapter ids 5, 7 and 9, chapterId 7 with NEXT reads position 1+1=2,
            // which is id 9. An unknown chapterId gives indexOf -1, so NEXT returns the first
            // chapter and PREVIOUS reads -2, which is null.
            val chapterToPlay = it.getOrNull(currentChapterIndex + chapterRequest.iterator.index)

            if (chapterToPlay != null)
                onResult.invoke(Result.Success(chapterToPlay))
            else onResult.invoke(Result.Fail(NullPointerException()))
        } ?: onResult.invoke(Result.Fail(NullPointerException()))
    }
}
