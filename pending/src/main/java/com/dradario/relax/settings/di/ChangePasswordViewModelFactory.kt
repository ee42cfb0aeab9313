/*
 * Builds a ChangePasswordViewModel for Dagger by taking a ChangePasswordUseCase and an
 * AccountAnalytics from their providers and passing them to the constructor. The result is
 * returned typed as the ViewModel base class.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.auth.usecase.ChangePasswordUseCase
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ChangePasswordViewModelFactory(
        private val module: SyncModule,
        private val updateUserPasswordUseCaseProvider: Provider<ChangePasswordUseCase>,
        private val authAnalyticsProvider: Provider<AccountAnalytics>
) : Factory<ViewModel> {

    /**
     * Each call constructs a new ViewModel. Preconditions.checkNotNull throws NullPointerException
     * with the given message on null, and otherwise returns the ViewModel unchanged.
     */
    override fun get(): ViewModel = Preconditions.checkNotNull(
            ChangePasswordViewModel(
                    updateUserPasswordUseCaseProvider.get(),
                    authAnalyticsProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
