/*
 * Creates a FavoriteStatusDelegateImpl for Book from a SetFavoriteUseCase and an AnalyticsHelper,
 * each pulled from its provider at the moment get runs. The result is exposed only as
 * FavoriteStatusDelegate<Book>, the type that both view-model factories in this package ask for.
 */
package com.dradario.relax.books.home

import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksFavoriteStatusFactory(
    private val booksModule: NavigationModule,
    private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<Book>>,
    private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<Book>> {
    override fun get(): FavoriteStatusDelegate<Book> {
        // Both providers are queried on every call, so whether these objects are shared is decided
        // by their own bindings, not here.
        val setFavoriteUseCase = setFavoriteUseCaseProvider.get()
        val analyticsHelper = analyticsHelperProvider.get()
        return Preconditions.checkNotNull<FavoriteStatusDelegate<Book>>(
            FavoriteStatusDelegateImpl(setFavoriteUseCase, analyticsHelper),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
