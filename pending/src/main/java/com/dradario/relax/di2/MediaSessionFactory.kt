/*
 * Creates a MediaSessionCompat using the PlayerService as its Context, once the CoroutinesModule
 * null guard passes. Each get() creates a separate session.
 */
package com.dradario.relax.di2

import android.support.v4.media.session.MediaSessionCompat
import com.dradario.relax.audio.service.PlayerService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MediaSessionFactory(
    private val module: CoroutinesModule?,
    private val playerServiceProvider: Provider<PlayerService>
) : Factory<MediaSessionCompat> {

    override fun get(): MediaSessionCompat {
        val playerService = playerServiceProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The second argument is the session's tag, given as the player service's fully qualified
        // class name.
        return Preconditions.checkNotNull(
            MediaSessionCompat(playerService, "com.dradario.relax.audio.service.PlayerService"),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
