/*
 * Dagger factory producing a PlayerAdapter as a SwitchingPlayerAdapter that holds the
 * PlayerService plus two SoundEngine instances, one for local and one for online playback.
 */
package com.dradario.relax.di2

import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.audio.service.adapter.PlayerAdapter
import com.dradario.relax.audio.service.adapter.SwitchingPlayerAdapter
import com.dradario.relax.common.audio.SoundEngine
import dagger.internal.Factory
import javax.inject.Provider

internal class PlayerAdapterFactory(
        private val module: CoroutinesModule,
        private val playerServiceProvider: Provider<PlayerService>,
        private val localPlayerProvider: Provider<SoundEngine>,
        private val onlinePlayerProvider: Provider<SoundEngine>
) : Factory<PlayerAdapter> {

    /**
     * Both players share the SoundEngine type, so the named arguments are what keep the local and
     * online providers from being swapped.
     */
    override fun get(): PlayerAdapter = SwitchingPlayerAdapter(
        playerService = playerServiceProvider.get(),
        localAudioPlayer = localPlayerProvider.get(),
        onlineAudioPlayer = onlinePlayerProvider.get()
    )

}
