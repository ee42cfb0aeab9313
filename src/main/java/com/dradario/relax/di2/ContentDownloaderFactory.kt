/*
 * Supplies a Downloader as a DownloadManager layered over the DownloadQueue from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.core.download.DownloadQueue
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.download.DownloadManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ContentDownloaderFactory(
    private val module: StorageModule,
    private val contentDownloader: Provider<DownloadQueue>
) : Factory<Downloader> {

    /**
     * The queue is resolved on each call; DownloadContentFactory in this package is one factory
     * that produces that type.
     */
    override fun get(): Downloader = Preconditions.checkNotNull(
        DownloadManager(this.contentDownloader.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
