/*
 * Supplies an AuthIntentHandler as a GoogleLoginProvider that needs only the MainActivity. Unlike
 * EmailAuthenticator and FacebookAuthenticator, it takes no ReadyCheck.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.profilefeature.presentation.facebook.GoogleLoginProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileFactory(
    private val module: StorageModule2,
    private val activityProvider: Provider<MainActivity>
) : Factory<AuthIntentHandler> {
    override fun get(): AuthIntentHandler {
        val activity = activityProvider.get()
        // Each get() call builds a new handler around the activity resolved just above.
        return Preconditions.checkNotNull(
            GoogleLoginProvider(activity),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
