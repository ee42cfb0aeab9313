/*
 * Dagger factory that builds a new SignOutUseCase on each get() from the auth repository, the
 * string-keyed map of auth intent handlers and the profile preferences.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.auth.usecase.SignOutUseCase
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AuthProfileProviderFactory(
    private val module: AudioModule,
    private val authManager: Provider<AuthRepository>,
    private val providers: Provider<Map<String, AuthIntentHandler>>,
    private val preferences: Provider<ProfilePreferences>
) : Factory<Any> {

    override fun get(): Any {
        val auth = authManager.get()
        // The handler map is fetched on every call, so each SignOutUseCase gets whatever map the
        // provider yields at that moment.
        val handlers = providers.get()
        val profilePref = preferences.get()
        return Preconditions.checkNotNull(
            SignOutUseCase(auth, handlers, profilePref),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
