/*
 * Builds a new BookFilesUseCase on each get() from a BaseFileCache and a StatsRepository, both
 * fetched from their providers at call time, in that argument order.
 */
package com.dradario.relax.di2

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.booksfeature.domain.usecase.BookFilesUseCase
import com.dradario.relax.common.files.BaseFileCache
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksUseCaseFactory3(
    private val booksModule: ConfigModule,
    private val pathProviderProvider: Provider<BaseFileCache>,
    private val booksRepositoryProvider: Provider<StatsRepository>
) : Factory<BookFilesUseCase> {
    /**
     * Providers are read inside get(), not in the constructor, so neither dependency is resolved
     * until the use case is requested.
     */
    override fun get(): BookFilesUseCase = Preconditions.checkNotNull(
        BookFilesUseCase(pathProviderProvider.get(), booksRepositoryProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
