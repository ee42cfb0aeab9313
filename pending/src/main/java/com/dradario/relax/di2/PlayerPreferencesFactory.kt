/*
 * Supplies RepeatController as a SharedPlayerPreferences on the Application, and resets the repeat
 * and shuffle settings each time one is provided.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatMode
import com.dradario.relax.musicfeature.presentation.player.repeat.RepeatController
import com.dradario.relax.musicfeature.presentation.player.repeat.SharedPlayerPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayerPreferencesFactory(
    private val appModule: StorageModule,
    private val applicationProvider: Provider<Application>
) : Factory<RepeatController> {
    override fun get(): RepeatController {
        val preferences = SharedPlayerPreferences(applicationProvider.get())
        // Every get() writes repeat mode NONE and shuffle off under these keys before returning,
        // so any values already stored under them are replaced whenever a new controller is
        // injected.
        preferences.putInt("player_repeat_mode", RepeatMode.NONE.id)
        preferences.putBoolean("player_shuffle_enabled", false)
        return Preconditions.checkNotNull(preferences, /* cannot be returned from a non-@Nullable @Provides method */
                                          "Cannot return null from a non-@Nullable @Provides method")
    }
}
