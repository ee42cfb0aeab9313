/*
 * Provides LocalizedStrings as a new BooksCache over the provided Application on each get. It
 * performs the same construction as BooksAudioPlayerFactory but holds a PresenterModule instead of
 * a NavigationModule.
 */
package com.dradario.relax.books.home

import android.app.Application
import com.dradario.relax.books.cache.BooksCache
import com.dradario.relax.common.files.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ListenAudioPlayerFactory(
    private val listenModule: PresenterModule,
    private val applicationProvider: Provider<Application>
) : Factory<LocalizedStrings> {
    override fun get(): LocalizedStrings {
        val application = applicationProvider.get()
        // Only the LocalizedStrings view of the cache leaves this factory, and the null check
        // passes the new object through.
        return Preconditions.checkNotNull<LocalizedStrings>(
            BooksCache(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
