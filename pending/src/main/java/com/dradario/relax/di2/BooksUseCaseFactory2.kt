/*
 * Dagger factory building a MissingBookFilesUseCase from a BaseFileCache and a Downloader, each
 * taken from its provider on every get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.booksfeature.domain.usecase.MissingBookFilesUseCase
import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import dagger.internal.Factory
import javax.inject.Provider

internal class BooksUseCaseFactory2(
        private val module: DatabaseModule,
        private val pathProvider: Provider<BaseFileCache>,
        private val downloadManagerProvider: Provider<Downloader>
) : Factory<MissingBookFilesUseCase> {

    /**
     * Named arguments bind each dependency to its parameter, so reordering them here cannot mix
     * them up.
     */
    override fun get(): MissingBookFilesUseCase =
            MissingBookFilesUseCase(
                    pathProvider = pathProvider.get(),
                    downloadManager = downloadManagerProvider.get()
            )

}
