/*
 * Supplies the ItemLoadingDelegate binding as a DownloadViewModel. It is assembled from five
 * providers: the download, data-validation and progress use cases, a Downloader and a
 * CategoryPathResolver. get reads each provider once per call and passes the results by position
 * to the DownloadViewModel constructor. ValidateDataUseCase is the type that DataValidatorFactory
 * builds.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.consent.DownloadItemUseCase
import com.dradario.relax.consent.ItemProgressUseCase
import com.dradario.relax.consent.ValidateDataUseCase
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.downloads.presentation.DownloadViewModel
import com.dradario.relax.today.paths.CategoryPathResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CompositeDownloadFactory(
        private val module: AudioModule2,
        private val compositeDownloadUseCaseProvider: Provider<DownloadItemUseCase>,
        private val compositeDataValidatorUseCaseProvider: Provider<ValidateDataUseCase>,
        private val compositeProgressUseCaseProvider: Provider<ItemProgressUseCase>,
        private val downloadManagerProvider: Provider<Downloader>,
        private val composedPathProviderProvider: Provider<CategoryPathResolver>
) : Factory<ItemLoadingDelegate> {
    /**
     * The five provider reads follow the constructor's parameter order. Every call yields a
     * distinct DownloadViewModel, even when the providers hand back shared dependencies.
     */
    override fun get(): ItemLoadingDelegate {
        val downloadItemUseCase = compositeDownloadUseCaseProvider.get()
        val validateDataUseCase = compositeDataValidatorUseCaseProvider.get()
        val itemProgressUseCase = compositeProgressUseCaseProvider.get()
        val downloader = downloadManagerProvider.get()
        val categoryPathResolver = composedPathProviderProvider.get()
        val downloadViewModel = DownloadViewModel(downloadItemUseCase, validateDataUseCase, itemProgressUseCase, downloader, categoryPathResolver)
        return Preconditions.checkNotNull(downloadViewModel, "Cannot return null from a non-@Nullable @Provides method")
    }
}
