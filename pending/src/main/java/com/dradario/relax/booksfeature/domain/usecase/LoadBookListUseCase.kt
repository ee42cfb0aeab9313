/*
 * Loads the sectioned book list. prepare(force) runs on the base class first, then every section
 * is read from the repository and returned as Success.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.domain.usecase.SingleParamUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared by every injection site.
 */
@Singleton
class LoadBookListUseCase @Inject constructor(
        private val repository: StatsRepository
) : SingleParamUseCase<Boolean, Result<List<ContentSection<Book>>>>(repository) {

    suspend fun fetchBooks(force: Boolean): Result<List<ContentSection<Book>>> {
        prepare(force)
        // Never returns Fail, because exceptions from prepare or loadAll3 propagate to the caller.
        return Result.Success(repository.loadAll3())
    }

    /**
     * Forwards to fetchBooks, so both entry points behave the same.
     */
    override suspend fun run(params: Boolean): Result<List<ContentSection<Book>>> = fetchBooks(params)

}
