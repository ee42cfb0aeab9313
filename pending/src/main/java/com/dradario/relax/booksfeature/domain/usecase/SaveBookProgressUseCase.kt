/*
 * Records listening progress for one chapter. saveSession on the data source runs first, then
 * updateProgress on the repository, and any Exception becomes Fail.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class SaveBookProgressUseCase @Inject constructor(
    private val booksRepository: StatsRepository,
    private val bookChaptersRepository: StatsDataSource
) : AsyncUseCase<BookChapterProgressData, Result<Unit>>() {


    override suspend fun run(params: BookChapterProgressData): Result<Unit> {
        return try {
            bookChaptersRepository.saveSession(params.bookId, params.chapterId, params.progress)
            // This runs only if saveSession succeeded. If it then throws, the session write has
            // already happened while the result is still Fail.
            booksRepository.updateProgress(params.bookId, params.chapterId)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Fail(e)
        }
    }
}
