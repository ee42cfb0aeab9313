/*
 * Supplies the player SettingsStore for Dagger by wrapping the Application from its provider in a
 * new PlayerSettingsPreferences on every get() call.
 */
package com.dradario.relax.res.modules

import android.app.Application
import com.dradario.relax.player.preferences.PlayerSettingsPreferences
import com.dradario.relax.player.preferences.SettingsStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the player settings store. */
class PreferencesProvider(
    private val module: ScenesModule,
    private val application: Provider<Application>
) : Factory<SettingsStore> {

    override fun get(): SettingsStore = preferences(application = application.get())

    /**
     * checkNotNull returns the new store unchanged; it would throw NullPointerException with this
     * message only for a null value.
     */
    private fun preferences(application: Application): SettingsStore {
        return Preconditions.checkNotNull(
            PlayerSettingsPreferences(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
