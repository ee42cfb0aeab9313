/*
 * Dagger factory that turns the loaded local-notification feature into NotificationParams. A
 * default feature instance supplies only the lookup key. The loader returns the feature for that
 * key, and its enabled flag, title and description are copied field for field into the params.
 */
package com.dradario.relax.notification.factory

import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.notification.params.NotificationParams
import com.dradario.relax.onboardingcommon.domain.features.LocalNotificationFeature
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class LocalNotificationParamsFactory(
        private val module: SoundModule,
        private val featureProvider: Provider<PromoLoader>
) : Factory<NotificationParams> {
    override fun get(): NotificationParams {
        val loader = featureProvider.get()
        // This default instance is used only for its key property. Its other values never reach
        // the returned params.
        val defaultFeature = LocalNotificationFeature()
        // Blocks until the remote feature config has been loaded
        val feature = runBlocking {
            // The class argument tells the loader which type to produce for the key, and the
            // result's fields are read directly below.
            loader.loadPromo(defaultFeature.key, LocalNotificationFeature::class.java)
        }
        return Preconditions.checkNotNull(
                NotificationParams(feature.enabled, feature.title, feature.description),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
