/*
 * Supplies an AudioPlayer backed by a ServiceAudioPlayer wrapped around the MainActivity from the
 * injected provider, and builds a new player on every get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.player.ServiceAudioPlayer
import com.dradario.relax.presentation.main.MainActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ActivityAudioFactory(
    private val module: AudioModule2,
    private val activityProvider: Provider<MainActivity>
) : Factory<AudioPlayer> {
    override fun get(): AudioPlayer {
        // The activity is resolved on each call, so each player is built on whatever instance the
        // provider returns at that moment.
        val activity = activityProvider.get()
        return Preconditions.checkNotNull(
            ServiceAudioPlayer(activity),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
