/*
 * Supplies a SoundEngine as a BassAudioPlayer created from the Application, with init() already
 * called, so callers receive an engine that has passed its setup step.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.audio.player.BassAudioPlayer
import com.dradario.relax.common.audio.SoundEngine
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AudioPlayerFactory3(
    private val module: StorageModule,
    private val applicationProvider: Provider<Application>
) : Factory<SoundEngine> {
    override fun get(): SoundEngine {
        val application = applicationProvider.get()
        return Preconditions.checkNotNull(
            BassAudioPlayer(application).apply {
                // init() runs inside apply, before checkNotNull, so every get() call creates and
                // initializes a fresh instance.
                init()
            },
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
