/*
 * Wraps the scene, book and meditation missing-file use cases into one DownloadItemUseCase. The
 * three providers are read, the DatabaseModule is checked only for null, and a new combined use
 * case is built on every get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.booksfeature.domain.usecase.MissingBookFilesUseCase
import com.dradario.relax.consent.DownloadItemUseCase
import com.dradario.relax.meditate.usecase.MeditationFilesUseCase
import com.dradario.relax.scene.download.files.MissingSceneFilesUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DownloadUseCasesFactory(
    private val module: DatabaseModule?,
    private val downloadSceneUseCaseProvider: Provider<MissingSceneFilesUseCase>,
    private val downloadBookUseCaseProvider: Provider<MissingBookFilesUseCase>,
    private val downloadMeditationUseCaseProvider: Provider<MeditationFilesUseCase>
) : Factory<DownloadItemUseCase> {

    override fun get(): DownloadItemUseCase {
        val downloadSceneUseCase = downloadSceneUseCaseProvider.get()
        val downloadBookUseCase = downloadBookUseCaseProvider.get()
        val downloadMeditationUseCase = downloadMeditationUseCaseProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The constructor receives the scene, meditation, then book use cases, which differs from
        // the order the providers are read. Keep this argument list in step with
        // DownloadItemUseCase's parameters whenever either side changes.
        return Preconditions.checkNotNull(
            DownloadItemUseCase(downloadSceneUseCase, downloadMeditationUseCase, downloadBookUseCase),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
