/*
 * Dagger factory that yields a SignInWithTokenUseCase built from the AuthRepository its provider
 * supplies. Each get call fetches the repository again and wraps it in a new use case, so whether
 * the repository is shared depends on how AuthRepository is bound.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CheckAccountExistsUseCaseFactory(
        private val module: StorageModule,
        private val authManagerProvider: Provider<AuthRepository>
) : Factory<SignInWithTokenUseCase> {

    override fun get(): SignInWithTokenUseCase = Preconditions.checkNotNull(
            SignInWithTokenUseCase(
                    authManagerProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
