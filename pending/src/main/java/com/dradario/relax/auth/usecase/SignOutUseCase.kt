/*
 * Ends the session in AuthRepository, signs out of the provider that matches the stored auth
 * provider, then signs out of every provider in the map, and returns Result.Success(None).
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.profile.ProfilePreferences
import com.dradario.relax.core.Result

internal class SignOutUseCase(
    private val authManager: AuthRepository,
    private val providers: Map<String, AuthIntentHandler>,
    private val profilePreferences: ProfilePreferences
) : AsyncUseCase<None, None>() {
    override suspend fun run(params: None): Result<None> {
        authManager.resetSession()
        // Lookup uses fixed map keys, so a provider missing from the map, or a stored value with
        // no matching branch, is skipped without error.
        when (profilePreferences.authProvider) {
            ProfilePreferences.AuthProvider.FACEBOOK -> providers["facebookProvider"]?.signOut()
            ProfilePreferences.AuthProvider.EMAIL -> providers["emailProvider"]?.signOut()
            ProfilePreferences.AuthProvider.GOOGLE -> providers["googleProvider"]?.signOut()
            else -> Unit
        }
        // This runs after the targeted sign-out, so the matched provider has signOut called twice.
        providers.forEach { it.value.signOut() }
        return Result.Success(None)
    }
}
