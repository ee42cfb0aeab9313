/*
 * Wraps the provided StatsRepository in a new SetFavoriteUseCase<Book> on every get, mirroring
 * BooksSetFavoriteUseCaseFactory with a PresenterModule in place of a NavigationModule.
 */
package com.dradario.relax.books.home

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ListenSetFavoriteUseCaseFactory(
    private val listenModule: PresenterModule,
    private val repositoryProvider: Provider<StatsRepository>
) : Factory<SetFavoriteUseCase<Book>> {
    override fun get(): SetFavoriteUseCase<Book> {
        val repository = repositoryProvider.get()
        // Dagger's checkNotNull hands the new use case back as is, and throws only if passed null.
        return Preconditions.checkNotNull(
            SetFavoriteUseCase<Book>(repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
