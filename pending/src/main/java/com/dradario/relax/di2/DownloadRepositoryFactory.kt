/*
 * Assembles MeditationDownloadUseCase from a BaseFileCache, a Downloader and the
 * PlaylistRepository. It follows the same provider-then-guard-then-construct sequence as the scene
 * path factory. The NetworkModule reference is only tested for null, and each get() call yields a
 * new use case.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.usecase.MeditationDownloadUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadRepositoryFactory(
    private val module: NetworkModule?,
    private val pathProvider: Provider<BaseFileCache>,
    private val downloadManagerProvider: Provider<Downloader>,
    private val repositoryProvider: Provider<PlaylistRepository>
) : Factory<MeditationDownloadUseCase> {

    override fun get(): MeditationDownloadUseCase {
        val fileCache = pathProvider.get()
        val downloadManager = downloadManagerProvider.get()
        val repository = repositoryProvider.get()
        // A null module throws a NullPointerException with no message, after the three providers
        // have already been called.
        if (module == null) {
            throw NullPointerException()
        }
        return Preconditions.checkNotNull(
            MeditationDownloadUseCase(fileCache, downloadManager, repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
