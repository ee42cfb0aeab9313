/*
 * Loads one book by id. Preview and audio paths are rewritten through formatString only for
 * visible books, and each chapter is unlocked if it already was or the premium check returns true.
 * deleteItem is then called for the id before the book is returned, and any Exception becomes
 * Fail.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import javax.inject.Inject

class LoadBookUseCase @Inject constructor(
    private val booksRepository: StatsRepository,
    private val pathProvider: LocalizedStrings,
    private val isPremiumUseCase: BooleanAsyncUseCase
) : AsyncUseCase<Int, Result<Book>>() {

    suspend fun loadBook(id: Int): Result<Book> {
        return try {
            // A non-Book item throws ClassCastException here, which the catch turns into Fail.
            val book = (booksRepository.loadItem(id) as Book).apply {
                if (isVisible) {
                    // A null preview stays null.
                    previewUrl = previewUrl?.let { pathProvider.formatString(id, it) }
                    chapters.forEach { it.audioFile = pathProvider.formatString(id, it.audioFile) }
                }
                chapters.forEach {
                    // Because || short-circuits, the premium check is awaited once per chapter
                    // that is still locked. Three locked chapters mean three awaits.
                    it.isUnlocked = it.isUnlocked || isPremiumUseCase.await(None)
                }
            }

            // If this throws, the already prepared book is dropped and Fail is returned.
            booksRepository.deleteItem(id)

            Result.Success(book)
        } catch (e: java.lang.Exception) {
            Result.Fail(e)
        }
    }

    override suspend fun run(params: Int): Result<Book> = loadBook(params)
}
