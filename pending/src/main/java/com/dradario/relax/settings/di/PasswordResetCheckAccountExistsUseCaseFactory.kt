/*
 * Returns a new SignInWithTokenUseCase built on the provided AuthRepository, constructed exactly
 * as in CheckAccountExistsUseCaseFactory. Only the held module type, AnalyticsModule here, tells
 * the two apart.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PasswordResetCheckAccountExistsUseCaseFactory(
        private val module: AnalyticsModule,
        private val authManagerProvider: Provider<AuthRepository>
) : Factory<SignInWithTokenUseCase> {

    override fun get(): SignInWithTokenUseCase = Preconditions.checkNotNull(
            SignInWithTokenUseCase(
                    authManagerProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
