/*
 * Dagger factory that assembles a BookRepository and hands it out typed as StatsRepository. get()
 * pulls one value from each of its seven providers, then passes them to the constructor in an
 * order that differs from the field order. Any change to the BookRepository constructor signature
 * has to be matched in that call.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.BookRepository
import com.dradario.relax.book.repository.NetworkErrorHandler
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.dao.BookChapterDao
import com.dradario.relax.database.dao.BookDao
import com.dradario.relax.network.api.BookApi
import com.dradario.relax.network.storage.KeyValueStore
import com.dradario.relax.network.url.UrlProvider
import dagger.internal.Factory
import javax.inject.Provider

internal class BooksRepositoryFactory(
        private val module: StorageModule,
        private val prefsProvider: Provider<KeyValueStore>,
        private val booksApiProvider: Provider<BookApi>,
        private val booksDaoProvider: Provider<BookDao>,
        private val bookChaptersDaoProvider: Provider<BookChapterDao>,
        private val urlProvider: Provider<UrlProvider>,
        private val safeDownloaderProvider: Provider<NetworkErrorHandler>,
        private val databasePreferencesProvider: Provider<AdsSettings>
) : Factory<StatsRepository> {

    /**
     * Each provider is queried exactly once per call, and a new BookRepository is built every
     * time.
     */
    override fun get(): StatsRepository {
        val prefs = prefsProvider.get()
        val booksApi = booksApiProvider.get()
        val booksDao = booksDaoProvider.get()
        val bookChaptersDao = bookChaptersDaoProvider.get()
        val urls = urlProvider.get()
        val safeDownloader = safeDownloaderProvider.get()
        val databasePreferences = databasePreferencesProvider.get()
        // Arguments are positional, so this order must follow the BookRepository constructor
        // parameters, not the order of the fields or locals above.
        return BookRepository(
                safeDownloader,
                databasePreferences,
                booksApi,
                booksDao,
                bookChaptersDao,
                prefs,
                urls
        )
    }

}
