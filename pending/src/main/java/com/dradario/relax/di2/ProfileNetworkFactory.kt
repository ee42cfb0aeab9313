/*
 * Supplies an AuthIntentHandler as a FacebookAuthenticator built from the MainActivity and a
 * ReadyCheck. It shares the ReadyCheck dependency with ProfileActivityFactory but takes no
 * AuthRepository.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.profilefeature.presentation.facebook.FacebookAuthenticator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileNetworkFactory(
    private val module: StorageModule2,
    private val activityProvider: Provider<MainActivity>,
    private val networkStateManagerProvider: Provider<ReadyCheck>
) : Factory<AuthIntentHandler> {
    override fun get(): AuthIntentHandler {
        val activity = activityProvider.get()
        val networkStateManager = networkStateManagerProvider.get()
        // Both providers are resolved before construction, so a failing provider prevents the
        // authenticator from being created. Each call returns a new authenticator.
        return Preconditions.checkNotNull(
            FacebookAuthenticator(activity, networkStateManager),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
