/*
 * Dagger factory that creates a new SignInWithCredentialsUseCase per get() call from the auth
 * repository and the user repository.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.recommendation.UserRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateUserUseCaseFactory(
    private val module: ApiModule,
    private val authManager: Provider<AuthRepository>,
    private val userRepository: Provider<UserRepository>
) : Factory<Any> {

    override fun get(): Any {
        // Both providers are read on every call, so this factory caches no instance.
        val manager = authManager.get()
        val repository = userRepository.get()
        return Preconditions.checkNotNull(
            SignInWithCredentialsUseCase(manager, repository),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
