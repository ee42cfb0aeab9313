/*
 * Builds the PlayerMediaSessionCallback from the PlayerService, that service's own mediaSession
 * and a PlayerAdapter. The CoroutinesModule is only null-checked, after both providers are read.
 */
package com.dradario.relax.di2

import com.dradario.relax.audio.service.PlayerMediaSessionCallback
import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.audio.service.adapter.PlayerAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlayerServiceAdapterFactory(
    private val module: CoroutinesModule?,
    private val playerServiceProvider: Provider<PlayerService>,
    private val playerAdapterProvider: Provider<PlayerAdapter>
) : Factory<PlayerMediaSessionCallback> {

    override fun get(): PlayerMediaSessionCallback {
        val playerService = playerServiceProvider.get()
        val playerAdapter = playerAdapterProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // mediaSession is read from the service at the moment get() runs, so the callback receives
        // whatever session the service holds then.
        return Preconditions.checkNotNull(
            PlayerMediaSessionCallback(playerService, playerService.mediaSession, playerAdapter),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
