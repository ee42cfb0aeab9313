/*
 * Reloads a book's sessions and fires the story-completed analytics event when none of them is
 * uncompleted. The outcome is wrapped in a Result, and exceptions from loading or tracking become
 * Fail.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class RefreshBookChaptersUseCase @Inject constructor(
        private val bookChaptersRepository: StatsDataSource,
        private val bookAnalyticHelper: BookAnalyticsTracker
) : AsyncUseCase() {

    suspend fun refreshChapters(bookId: Int): Result<Unit> {
        try {
            val chapters = bookChaptersRepository.loadSessions(bookId)
            // An empty session list also passes this check, so the event fires.
            if (!chapters.any { !it.isCompleted }) {
                bookAnalyticHelper.onStoryCompleted()
            }
            return Result.Success(Unit)
        } catch (e: Exception) {
            return Result.Fail(e)
        }
    }

    /**
     * The payload must be a Number. Any other type throws outside the try block, so it does not
     * become Fail.
     */
    override suspend fun run(payload: Any?): Result<Unit> = refreshChapters((payload as Number).toInt())
}
