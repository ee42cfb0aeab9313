/*
 * Saves a book's chapter progress by passing the bookId and chapterId from BookChapterProgressData
 * to StatsRepository.updateProgress. Any thrown Exception comes back as Result.Fail instead of
 * escaping run.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class UpdateChapterStatusUseCase @Inject constructor(
    private val booksRepository: StatsRepository
) : AsyncUseCase<BookChapterProgressData, Unit>() {

    override suspend fun run(params: BookChapterProgressData): Result<Unit> = try {
        with(params) {
            booksRepository.updateProgress(bookId, chapterId)
        }
        Result.Success(Unit)
    } catch (error: Exception) {
        Result.Fail(error)
    }
}
