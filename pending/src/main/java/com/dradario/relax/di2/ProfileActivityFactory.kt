/*
 * Provides an AuthIntentHandler implemented by EmailAuthenticator, built from the MainActivity, an
 * AuthRepository and a ReadyCheck. ProfileFactory and ProfileNetworkFactory supply the same
 * AuthIntentHandler type with other implementations, so which one a consumer receives depends on
 * how these factories are bound.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.profilefeature.presentation.facebook.EmailAuthenticator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileActivityFactory(
    private val module: StorageModule2,
    private val activityProvider: Provider<MainActivity>,
    private val authManagerProvider: Provider<AuthRepository>,
    private val networkStateManagerProvider: Provider<ReadyCheck>
) : Factory<AuthIntentHandler> {
    override fun get(): AuthIntentHandler {
        val activity = activityProvider.get()
        val authManager = authManagerProvider.get()
        val networkStateManager = networkStateManagerProvider.get()
        // All three dependencies are resolved before the authenticator is built, and each call
        // builds a new one.
        return Preconditions.checkNotNull(
            EmailAuthenticator(activity, authManager, networkStateManager),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
