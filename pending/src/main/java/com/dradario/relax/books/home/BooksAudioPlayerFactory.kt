/*
 * Supplies the LocalizedStrings binding by wrapping the Application from the provider in a new
 * BooksCache on every get call, so callers see only the LocalizedStrings type.
 */
package com.dradario.relax.books.home

import android.app.Application
import com.dradario.relax.books.cache.BooksCache
import com.dradario.relax.common.files.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BooksAudioPlayerFactory(
    private val booksModule: NavigationModule,
    private val applicationProvider: Provider<Application>
) : Factory<LocalizedStrings> {
    override fun get(): LocalizedStrings {
        val application = applicationProvider.get()
        // The explicit type argument widens the BooksCache to LocalizedStrings before Dagger's
        // null check hands it back.
        return Preconditions.checkNotNull<LocalizedStrings>(
            BooksCache(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
