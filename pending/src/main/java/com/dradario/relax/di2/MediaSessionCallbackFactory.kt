/*
 * Dagger factory that assembles a ControllerCallback from a ServiceManager, a
 * MediaControllerCompat and a PlayerMediaSessionCallback, each resolved from its provider when
 * get() runs.
 */
package com.dradario.relax.di2

import android.support.v4.media.session.MediaControllerCompat
import com.dradario.relax.audio.service.ControllerCallback
import com.dradario.relax.audio.service.PlayerMediaSessionCallback
import com.dradario.relax.audio.service.ServiceManager
import dagger.internal.Factory
import javax.inject.Provider

internal class MediaSessionCallbackFactory(
        private val module: CoroutinesModule,
        private val serviceManagerProvider: Provider<ServiceManager>,
        private val mediaControllerProvider: Provider<MediaControllerCompat>,
        private val mediaSessionCallbackProvider: Provider<PlayerMediaSessionCallback>
) : Factory<ControllerCallback> {

    /**
     * Named arguments bind each dependency by parameter name; every call builds a new
     * ControllerCallback over whatever instances the three providers return.
     */
    override fun get(): ControllerCallback = ControllerCallback(
        serviceManager = serviceManagerProvider.get(),
        mediaController = mediaControllerProvider.get(),
        mediaSessionCallback = mediaSessionCallbackProvider.get()
    )

}
