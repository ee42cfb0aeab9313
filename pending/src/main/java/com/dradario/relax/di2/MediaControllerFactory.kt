/*
 * Dagger factory creating a MediaControllerCompat bound to the media session from its provider,
 * with the PlayerService passed as the Context argument.
 */
package com.dradario.relax.di2

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.dradario.relax.audio.service.PlayerService
import dagger.internal.Factory
import javax.inject.Provider

internal class MediaControllerFactory(
        private val module: CoroutinesModule,
        private val playerServiceProvider: Provider<PlayerService>,
        private val mediaSessionProvider: Provider<MediaSessionCompat>
) : Factory<MediaControllerCompat> {

    /**
     * The session is read from its provider at call time, so the controller follows whichever
     * session instance that provider returns.
     */
    override fun get(): MediaControllerCompat = MediaControllerCompat(
        playerServiceProvider.get(),
        mediaSessionProvider.get()
    )
}
