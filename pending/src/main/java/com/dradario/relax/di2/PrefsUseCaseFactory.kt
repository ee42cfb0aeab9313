/*
 * Dagger factory supplying ProgressStore as a PreferencesMeditationRepository built on the
 * AppPreferences from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.PreferencesMeditationRepository
import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.meditate.data.ProgressStore
import dagger.internal.Factory
import javax.inject.Provider

internal class PrefsUseCaseFactory(
        private val module: StorageModule,
        private val prefsProvider: Provider<AppPreferences>
) : Factory<ProgressStore> {

    /**
     * A new repository is created per call around the AppPreferences the provider currently
     * returns.
     */
    override fun get(): ProgressStore =
            PreferencesMeditationRepository(prefsProvider.get())

}
