/*
 * Dagger factory building a MeditationFilesUseCase from a BaseFileCache and a Downloader, both
 * resolved from providers when get() runs.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.meditate.usecase.MeditationFilesUseCase
import dagger.internal.Factory
import javax.inject.Provider

internal class DownloadUseCaseFactory(
        private val module: DatabaseModule,
        private val pathProvider: Provider<BaseFileCache>,
        private val downloadManagerProvider: Provider<Downloader>
) : Factory<MeditationFilesUseCase> {

    /**
     * Named arguments tie each provider's value to its parameter; a new use case is created on
     * every call.
     */
    override fun get(): MeditationFilesUseCase =
            MeditationFilesUseCase(
                    pathProvider = pathProvider.get(),
                    downloadManager = downloadManagerProvider.get()
            )

}
