/*
 * Dagger factory creating a ServiceManager from the PlayerService and ServiceNotificationResolver
 * its providers return.
 */
package com.dradario.relax.di2

import com.dradario.relax.audio.service.PlayerService
import com.dradario.relax.audio.service.ServiceManager
import com.dradario.relax.audio.service.notification.ServiceNotificationResolver
import dagger.internal.Factory
import javax.inject.Provider

internal class ServiceManagerFactory(
        private val module: CoroutinesModule,
        private val playerServiceProvider: Provider<PlayerService>,
        private val notificationResolverProvider: Provider<ServiceNotificationResolver>
) : Factory<ServiceManager> {

    /**
     * Both providers are resolved at call time and passed by name, and each call constructs a
     * separate ServiceManager.
     */
    override fun get(): ServiceManager = ServiceManager(
        playerService = playerServiceProvider.get(),
        notificationResolver = notificationResolverProvider.get()
    )
}
