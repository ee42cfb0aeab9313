/*
 * Creates a new SetFavoriteUseCase specialised to Book over the StatsRepository from the provider,
 * which is the use case BooksFavoriteStatusFactory wraps. The repository instance it gets depends
 * on that repository's own binding.
 */
package com.dradario.relax.books.home

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksSetFavoriteUseCaseFactory(
    private val booksModule: NavigationModule,
    private val repositoryProvider: Provider<StatsRepository>
) : Factory<SetFavoriteUseCase<Book>> {
    override fun get(): SetFavoriteUseCase<Book> {
        val repository = repositoryProvider.get()
        return Preconditions.checkNotNull(
            SetFavoriteUseCase<Book>(repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
