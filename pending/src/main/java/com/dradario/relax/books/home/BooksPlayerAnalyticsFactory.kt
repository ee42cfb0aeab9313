/*
 * Assembles a BookAnalyticsTracker from a BookEventLogger, a BooleanAsyncUseCase and a
 * ZenActivityView, each taken from its provider when get runs. The logger is the type
 * BooksAnalyticsFactory produces, and the tracker is the type the player and chapters view-model
 * factories consume, so this factory sits between them.
 */
package com.dradario.relax.books.home

import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.analytics.BookEventLogger
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.presenter.ZenActivityView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksPlayerAnalyticsFactory(
    private val booksAnalyticsModule: CacheModule,
    private val booksAnalyticsProvider: Provider<BookEventLogger>,
    private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>,
    private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<BookAnalyticsTracker> {
    override fun get(): BookAnalyticsTracker {
        val booksAnalytics = booksAnalyticsProvider.get()
        val isPremiumUseCase = isPremiumUseCaseProvider.get()
        val zenActivityWatcher = zenActivityWatcherProvider.get()
        // Arguments are positional: the ZenActivityView goes second and the BooleanAsyncUseCase
        // third, the reverse of the order in which they were fetched above.
        return Preconditions.checkNotNull(
            BookAnalyticsTracker(booksAnalytics, zenActivityWatcher, isPremiumUseCase),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
