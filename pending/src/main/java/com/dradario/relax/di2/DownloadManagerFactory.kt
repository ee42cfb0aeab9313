/*
 * Builds ScenePathsPreparer from the file cache, downloader and SceneRepository, resolving all
 * three providers before checking that a NetworkModule was given. The binding type is the concrete
 * ScenePathsPreparer class, not an interface, and each get() gives a new instance.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.scene.download.files.ScenePathsPreparer
import com.dradario.relax.scenes.repository.SceneRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadManagerFactory(
    private val module: NetworkModule?,
    private val pathProvider: Provider<BaseFileCache>,
    private val downloadManagerProvider: Provider<Downloader>,
    private val repositoryProvider: Provider<SceneRepository>
) : Factory<ScenePathsPreparer> {

    override fun get(): ScenePathsPreparer {
        val fileCache = pathProvider.get()
        val downloadManager = downloadManagerProvider.get()
        val repository = repositoryProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // Arguments go in the order file cache, downloader, repository, matching the order the
        // providers are read.
        return Preconditions.checkNotNull(
            ScenePathsPreparer(fileCache, downloadManager, repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
