/*
 * Supplies the LocalizedStrings binding as an ExternalFileCache tied to the Application.
 * UseCaseFactory takes a provider of this type to build ClearStorageUseCase.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.files.ExternalFileCache
import com.dradario.relax.common.files.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PathProviderFactory2(
    private val module: SettingsModule,
    private val applicationProvider: Provider<Application>
) : Factory<LocalizedStrings> {
    override fun get(): LocalizedStrings {
        val application = applicationProvider.get()
        // A new ExternalFileCache is created on each get() call, and this class keeps no instance.
        return Preconditions.checkNotNull(
            ExternalFileCache(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
