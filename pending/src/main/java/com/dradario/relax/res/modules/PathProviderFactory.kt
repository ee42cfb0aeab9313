/*
 * Supplies a LocalizedStrings for Dagger by wrapping the Application from its provider in a new
 * AndroidPathProvider, typed as the LocalizedStrings interface.
 */
package com.dradario.relax.res.modules

import android.app.Application
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.res.domain.files.AndroidPathProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the Android-backed path provider. */
class PathProviderFactory(
    private val module: ScenesModule,
    private val application: Provider<Application>
) : Factory<LocalizedStrings> {

    override fun get(): LocalizedStrings = pathProvider(application = application.get())

    /**
     * Each call builds a fresh AndroidPathProvider; checkNotNull returns it as is, since a
     * constructor result is never null.
     */
    private fun pathProvider(application: Application): LocalizedStrings {
        return Preconditions.checkNotNull(
            AndroidPathProvider(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
