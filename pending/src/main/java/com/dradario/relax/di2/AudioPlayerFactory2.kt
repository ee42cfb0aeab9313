/*
 * Supplies the AudioFileListener as a SoundEffectPlayer on the Application context, with its
 * stream count capped at five.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.audio.player.SoundEffectPlayer
import com.dradario.relax.common.audio.AudioFileListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AudioPlayerFactory2(
    private val module: StorageModule,
    private val context: Provider<Application>
) : Factory<AudioFileListener> {

    override fun get(): AudioFileListener {
        val player = SoundEffectPlayer(this.context.get())
        // The cap of 5 is applied to each new player before it reaches the caller.
        player.setMaxStreams(5)
        return Preconditions.checkNotNull(player, "Cannot return null from a non-@Nullable @Provides method")
    }
}
