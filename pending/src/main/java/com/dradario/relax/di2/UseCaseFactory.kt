/*
 * Supplies ClearStorageUseCase built from a LocalizedStrings, the type that PathProviderFactory2
 * provides as an ExternalFileCache.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.domain.usecase.ClearStorageUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UseCaseFactory(
    private val module: SettingsModule,
    private val pathProvider: Provider<LocalizedStrings>
) : Factory<ClearStorageUseCase> {
    override fun get(): ClearStorageUseCase {
        // Each call builds a new use case around the LocalizedStrings resolved here.
        val path = pathProvider.get()
        return Preconditions.checkNotNull(
            ClearStorageUseCase(path),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
