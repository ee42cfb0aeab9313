/*
 * Builds the RelaxDatabase by taking an Application and AdsSettings from their providers and
 * passing both to DatabaseModule.provideDatabase.
 */
package com.dradario.relax.database.di

import android.app.Application
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.database.RelaxDatabase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProvideDatabaseFactory(
    private val module: DatabaseModule,
    private val applicationProvider: Provider<Application>,
    private val preferencesProvider: Provider<AdsSettings>
) : Factory<RelaxDatabase> {

    override fun get(): RelaxDatabase {
        // The Application is fetched before AdsSettings. A null database throws
        // NullPointerException, and each get() builds through the module again, because nothing is
        // cached here.
        return Preconditions.checkNotNull(
            module.provideDatabase(
                applicationProvider.get(),
                preferencesProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
