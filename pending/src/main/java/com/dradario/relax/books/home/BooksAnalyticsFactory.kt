/*
 * Builds a new BookEventLogger around whatever Analyst the provider returns, each time Dagger
 * calls get.
 */
package com.dradario.relax.books.home

import analytics.core.Analyst
import com.dradario.relax.booksfeature.presentation.analytics.BookEventLogger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksAnalyticsFactory(
    private val booksAnalyticsModule: CacheModule,
    private val analystProvider: Provider<Analyst>
) : Factory<BookEventLogger> {
    override fun get(): BookEventLogger {
        val analyst = analystProvider.get()
        // Dagger's checkNotNull returns the logger unchanged, and throws NullPointerException with
        // this message only if given null.
        return Preconditions.checkNotNull(
            BookEventLogger(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
