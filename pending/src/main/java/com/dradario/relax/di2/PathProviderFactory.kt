/*
 * Supplies the BaseFileCache binding as a BooksCache built on the Application from its provider.
 * SceneRepositoryFactory and MeditationDataFactory both take BaseFileCache.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.books.cache.BooksCache
import com.dradario.relax.common.files.BaseFileCache
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PathProviderFactory(
        private val module: AudioModule,
        private val applicationProvider: Provider<Application>
) : Factory<BaseFileCache> {
    /**
     * Every call makes a new BooksCache from the current Application.
     */
    override fun get(): BaseFileCache {
        val application = applicationProvider.get()
        val booksCache = BooksCache(application)
        return Preconditions.checkNotNull(booksCache, "Cannot return null from a non-@Nullable @Provides method")
    }
}
