/*
 * Dagger factory building a MissingSceneFilesUseCase from a BaseFileCache and a Downloader, both
 * read from providers when get() runs.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.scene.download.files.MissingSceneFilesUseCase
import dagger.internal.Factory
import javax.inject.Provider

internal class SceneRepositoryFactory2(
        private val module: DatabaseModule,
        private val pathProvider: Provider<BaseFileCache>,
        private val downloadManagerProvider: Provider<Downloader>
) : Factory<MissingSceneFilesUseCase> {

    /**
     * Named arguments keep the path and download dependencies on their own parameters; each call
     * returns a new use case.
     */
    override fun get(): MissingSceneFilesUseCase =
            MissingSceneFilesUseCase(
                    pathProvider = pathProvider.get(),
                    downloadManager = downloadManagerProvider.get()
            )

}
