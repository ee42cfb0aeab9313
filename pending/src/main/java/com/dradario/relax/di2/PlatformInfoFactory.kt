/*
 * Supplies the PlayerSettingsStore binding as ZenActivityPreferences created from the Application.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.zenactivity.storage.ZenActivityPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlatformInfoFactory(
        private val module: StorageModule,
        private val applicationProvider: Provider<Application>
) : Factory<PlayerSettingsStore> {
    /**
     * ZenActivityPreferences is returned under the PlayerSettingsStore type, so callers see only
     * that type. A new instance is made per call.
     */
    override fun get(): PlayerSettingsStore {
        val application = applicationProvider.get()
        val zenActivityPreferences = ZenActivityPreferences(application)
        return Preconditions.checkNotNull(zenActivityPreferences, "Cannot return null from a non-@Nullable @Provides method")
    }
}
