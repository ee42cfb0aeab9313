/*
 * Supplies a DownloadQueue implemented by ResourceDownloader, built from an AppHelper and the
 * DownloadApi.
 */
package com.dradario.relax.di2

import com.dradario.relax.core.download.DownloadQueue
import com.dradario.relax.download.ResourceDownloader
import com.dradario.relax.network.api.DownloadApi
import com.dradario.relax.network.url.AppHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadContentFactory(
    private val module: StorageModule,
    private val downloadInterceptor: Provider<AppHelper>,
    private val downloadApi: Provider<DownloadApi>
) : Factory<DownloadQueue> {

    /**
     * The AppHelper provider is held under the name downloadInterceptor; it is passed first and
     * the API second, and both are fetched again on every get call.
     */
    override fun get(): DownloadQueue = Preconditions.checkNotNull(
        ResourceDownloader(this.downloadInterceptor.get(), this.downloadApi.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
