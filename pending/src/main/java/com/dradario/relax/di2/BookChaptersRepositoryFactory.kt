/*
 * Supplies StatsDataSource as a BookChaptersRepositoryImpl built from the chapter DAO and the
 * StatsRepository. The StorageModule field is used only as a null guard, and each get() call
 * constructs a new repository; nothing is cached here.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.BookChaptersRepositoryImpl
import com.dradario.relax.books.repository.StatsDataSource
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.database.dao.BookChapterDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BookChaptersRepositoryFactory(
    private val module: StorageModule?,
    private val bookChaptersDaoProvider: Provider<BookChapterDao>,
    private val booksRepositoryProvider: Provider<StatsRepository>
) : Factory<StatsDataSource> {

    override fun get(): StatsDataSource {
        val bookChaptersDao = bookChaptersDaoProvider.get()
        val booksRepository = booksRepositoryProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // A Kotlin constructor call cannot yield null, so this check passes the new repository
        // straight through and its message never surfaces.
        return Preconditions.checkNotNull(
            BookChaptersRepositoryImpl(bookChaptersDao, booksRepository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
