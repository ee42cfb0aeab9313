/*
 * Dagger-style factory that builds a MeditationsPathProvider from the Application provider and
 * returns it as the LocalizedStrings type.
 */
package com.dradario.relax.di3

import android.app.Application
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.meditate.path.MeditationsPathProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PathProviderFactory(
    private val module: CoroutinesModule,
    private val application: Provider<Application>
) : Factory<LocalizedStrings> {

    override fun get(): LocalizedStrings {
        val application = application.get()
        // Each get makes a new instance, and the not-null check throws with this message instead
        // of returning null.
        return Preconditions.checkNotNull(
            MeditationsPathProvider(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
