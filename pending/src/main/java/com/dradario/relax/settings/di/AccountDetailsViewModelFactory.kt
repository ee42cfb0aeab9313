/*
 * Dagger factory that builds a new AccountDetailsViewModel on each get() call from five provided
 * dependencies.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.auth.usecase.SignInAndSaveUserUseCase
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AccountDetailsViewModelFactory(
    private val module: ApiModule,
    private val authManager: Provider<AuthRepository>,
    private val updateUserMailUseCase: Provider<SignInAndSaveUserUseCase>,
    private val updateUserNameUseCase: Provider<SignInWithCredentialsUseCase>,
    private val getLoginTypeUseCase: Provider<GetLoginTypeUseCase>,
    private val authAnalytics: Provider<AccountAnalytics>
) : Factory<Any> {

    override fun get(): Any {
        // Each provider is read once per call, and this factory caches nothing.
        val manager = authManager.get()
        val emailUseCase = updateUserMailUseCase.get()
        val nameUseCase = updateUserNameUseCase.get()
        val loginUseCase = getLoginTypeUseCase.get()
        val analytics = authAnalytics.get()
        // The constructor takes the repository, then the SignInWithCredentialsUseCase, then the
        // SignInAndSaveUserUseCase, then the login-type use case and analytics. This is not the
        // order in which the providers are declared.
        val viewModel: ViewModel = AccountDetailsViewModel(manager, nameUseCase, emailUseCase, loginUseCase, analytics)
        // A freshly built object is never null, so this check passes the view model through
        // unchanged; it would throw NullPointerException with this message only if given null.
        return Preconditions.checkNotNull(
            viewModel,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
