/*
 * Produces a FavoriteStatusDelegateImpl for Book from the SetFavoriteUseCase<Book> and
 * AnalyticsHelper its providers return, typed as FavoriteStatusDelegate<Book>. It builds the same
 * object as BooksFavoriteStatusFactory; the two differ only in the module type they hold.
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

class ListenFavoriteStatusFactory(
    private val listenModule: PresenterModule,
    private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<Book>>,
    private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<Book>> {
    override fun get(): FavoriteStatusDelegate<Book> {
        // The use case is the type ListenSetFavoriteUseCaseFactory outputs, so that factory's
        // result can reach this one through the provider.
        val setFavoriteUseCase = setFavoriteUseCaseProvider.get()
        val analyticsHelper = analyticsHelperProvider.get()
        return Preconditions.checkNotNull<FavoriteStatusDelegate<Book>>(
            FavoriteStatusDelegateImpl(setFavoriteUseCase, analyticsHelper),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
