/*
 * Supplies AdsSettings by passing the Application from its provider into
 * DatabaseModule.providePreferences.
 */
package com.dradario.relax.database.di

import android.app.Application
import com.dradario.relax.core.settings.AdsSettings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvidePreferencesFactory(
    private val module: DatabaseModule,
    private val applicationProvider: Provider<Application>
) : Factory<AdsSettings> {

    override fun get(): AdsSettings {
        // A null result throws NullPointerException with this message, and nothing is cached, so
        // every get() calls the module again.
        return Preconditions.checkNotNull(module.providePreferences(
            applicationProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
