/*
 * Creates a ServiceNotificationResolver from the PlayerService and the mediaSession the service
 * exposes at call time. The CoroutinesModule serves only as a null guard.
 */
package com.dradario.relax.di2

import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.audio.service.notification.ServiceNotificationResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ServiceNotificationResolverFactory(
    private val module: CoroutinesModule?,
    private val playerServiceProvider: Provider<PlayerService>
) : Factory<ServiceNotificationResolver> {

    override fun get(): ServiceNotificationResolver {
        val playerService = playerServiceProvider.get()
        // The service provider has already run by this point, so a missing module throws only
        // after the service is obtained.
        if (module == null) {
            throw NullPointerException()
        }
        return Preconditions.checkNotNull(
            ServiceNotificationResolver(playerService, playerService.mediaSession),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
