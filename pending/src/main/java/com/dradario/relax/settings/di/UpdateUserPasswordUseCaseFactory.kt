/*
 * Wraps the provided AuthRepository in a new ChangePasswordUseCase each time get is called.
 * ChangePasswordViewModelFactory takes this type through its updateUserPasswordUseCaseProvider
 * field, and both factories hold a SyncModule.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.auth.usecase.ChangePasswordUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UpdateUserPasswordUseCaseFactory(
        private val module: SyncModule,
        private val authManagerProvider: Provider<AuthRepository>
) : Factory<ChangePasswordUseCase> {

    override fun get(): ChangePasswordUseCase = Preconditions.checkNotNull(
            ChangePasswordUseCase(
                    authManagerProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
