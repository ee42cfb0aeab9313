/*
 * Assembles an EmailAuthViewModel for Dagger from four use cases, each taken from its own provider
 * when get runs. The result is handed back as a plain ViewModel.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class EmailAuthViewModelFactory(
        private val module: StorageModule,
        private val updateUserNameUseCaseProvider: Provider<SignInWithCredentialsUseCase>,
        private val signInUseCaseProvider: Provider<LoginUseCase>,
        private val checkAccountExistsUseCaseProvider: Provider<SignInWithTokenUseCase>,
        private val saveLoginTypeUseCaseProvider: Provider<SaveLoginTypeUseCase>
) : Factory<ViewModel> {

    /**
     * All four providers are resolved first, in field order, and only then passed to the
     * constructor in its own parameter order.
     */
    override fun get(): ViewModel {
        val updateUserNameUseCase = updateUserNameUseCaseProvider.get()
        val signInUseCase = signInUseCaseProvider.get()
        val checkAccountExistsUseCase = checkAccountExistsUseCaseProvider.get()
        val saveLoginTypeUseCase = saveLoginTypeUseCaseProvider.get()
        // The arguments go in the positional order LoginUseCase, SignInWithTokenUseCase,
        // SaveLoginTypeUseCase, then SignInWithCredentialsUseCase, which differs from the field
        // order. Keep this list matched to the EmailAuthViewModel constructor whenever either
        // changes.
        return Preconditions.checkNotNull(
                EmailAuthViewModel(
                        signInUseCase,
                        checkAccountExistsUseCase,
                        saveLoginTypeUseCase,
                        updateUserNameUseCase
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
