/*
 * Dagger factory for SignInWithCredentialsUseCase, built from the provided AuthRepository and
 * UserRepository, passed in that argument order.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateUserNameUseCaseFactory(
        private val module: StorageModule,
        private val authManagerProvider: Provider<AuthRepository>,
        private val userRepositoryProvider: Provider<UserRepository>
) : Factory<SignInWithCredentialsUseCase> {

    /**
     * A new use case is made on every call. EmailAuthViewModelFactory receives this type through
     * the field it names updateUserNameUseCaseProvider, so trace it by type rather than by that
     * name.
     */
    override fun get(): SignInWithCredentialsUseCase = Preconditions.checkNotNull(
            SignInWithCredentialsUseCase(
                    authManagerProvider.get(),
                    userRepositoryProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
