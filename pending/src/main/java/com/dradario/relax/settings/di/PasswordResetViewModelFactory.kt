/*
 * Builds a PasswordResetViewModel for Dagger from a SignInWithTokenUseCase, a
 * SignInWithCodeUseCase and an AccountAnalytics, and returns it as the ViewModel base type.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.auth.usecase.SignInWithCodeUseCase
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PasswordResetViewModelFactory(
        private val module: AnalyticsModule,
        private val checkAccountExistsUseCaseProvider: Provider<SignInWithTokenUseCase>,
        private val resetPasswordUseCaseProvider: Provider<SignInWithCodeUseCase>,
        private val authAnalyticsProvider: Provider<AccountAnalytics>
) : Factory<ViewModel> {

    /**
     * The providers are read inline, so they resolve left to right in argument order. The field
     * named checkAccountExistsUseCaseProvider supplies the SignInWithTokenUseCase, and
     * resetPasswordUseCaseProvider supplies the SignInWithCodeUseCase.
     */
    override fun get(): ViewModel = Preconditions.checkNotNull(
            PasswordResetViewModel(
                    checkAccountExistsUseCaseProvider.get(),
                    resetPasswordUseCaseProvider.get(),
                    authAnalyticsProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
