/*
 * Finds one chapter of a book by loading that book's list from the data source and picking the
 * entry whose id matches, with the outcome wrapped in Result.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Chapter
import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class GetBookChapterUseCase2 @Inject constructor(
    private val bookChaptersRepository: StatsDataSource
) : AsyncUseCase<GetBookChapterUseCase2.ChapterRequest, Result<Chapter>>() {

    override suspend fun run(params: ChapterRequest): Result<Chapter> {
        return try {
            // If no entry matches, the result is Fail with a new NullPointerException. If ids
            // repeat, the first match in list order wins.
            bookChaptersRepository.loadSessions(params.bookId)
                .find { it.id == params.chapterId }
                ?.let { Result.Success(it) }
                ?: Result.Fail(NullPointerException())
        } catch (e: java.lang.Exception) {
            // Exceptions from loading are returned as Fail rather than thrown.
            Result.Fail(e)
        }
    }

    class ChapterRequest(val bookId: Int, val chapterId: Int)
}
