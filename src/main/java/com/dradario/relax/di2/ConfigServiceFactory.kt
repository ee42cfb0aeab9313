/*
 * Supplies the ReadyCheck binding as a ConnectivityMonitor built on the Application from its
 * provider.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.download.ConnectivityMonitor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ConfigServiceFactory(
        private val module: StorageModule,
        private val applicationProvider: Provider<Application>
) : Factory<ReadyCheck> {
    /**
     * Each call makes a separate ConnectivityMonitor, returned under the ReadyCheck type after the
     * checkNotNull pass-through.
     */
    override fun get(): ReadyCheck {
        val application = applicationProvider.get()
        val connectivityMonitor = ConnectivityMonitor(application)
        return Preconditions.checkNotNull(connectivityMonitor, "Cannot return null from a non-@Nullable @Provides method")
    }
}
