/*
 * Dagger factory that wraps the provided AuthRepository in a new SignInWithCodeUseCase on each get
 * call. This is the type that the resetPasswordUseCaseProvider field of
 * PasswordResetViewModelFactory is declared to supply.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.auth.usecase.SignInWithCodeUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ResetPasswordUseCaseFactory(
        private val module: AnalyticsModule,
        private val authManagerProvider: Provider<AuthRepository>
) : Factory<SignInWithCodeUseCase> {

    override fun get(): SignInWithCodeUseCase = Preconditions.checkNotNull(
            SignInWithCodeUseCase(
                    authManagerProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
