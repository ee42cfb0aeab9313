/*
 * Builds the SettingsViewModel for Dagger from nine dependencies: mostly use cases, plus an
 * AuthRepository and an AccountAnalytics. Every get call resolves each provider once and stores
 * the results in locals. It then constructs the ViewModel and returns it as the ViewModel base
 * type after Dagger's null check.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.GdprConsentUseCase
import com.dradario.relax.common.domain.usecase.IsActionRequiredUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.auth.usecase.SignOutUseCase
import com.dradario.relax.auth.usecase.SupportRequestUseCase
import com.dradario.relax.settingsfeature.presentation.main.preferences.SettingsViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Field names and types diverge here: isPremiumUseCaseProvider yields a BooleanAsyncUseCase,
 * openPrivacySettingsUseCaseProvider a GdprConsentUseCase, and
 * enablePrivacySettingsUseCaseProvider an IsActionRequiredUseCase. Rely on the type parameter when
 * rewiring.
 */
class MainPreferencesViewModelFactory(
        private val module: AudioModule,
        private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>,
        private val supportUseCaseProvider: Provider<SupportRequestUseCase>,
        private val authManagerProvider: Provider<AuthRepository>,
        private val signOutUseCaseProvider: Provider<SignOutUseCase>,
        private val saveLoginTypeUseCaseProvider: Provider<SaveLoginTypeUseCase>,
        private val getLoginTypeUseCaseProvider: Provider<GetLoginTypeUseCase>,
        private val authAnalyticsProvider: Provider<AccountAnalytics>,
        private val openPrivacySettingsUseCaseProvider: Provider<GdprConsentUseCase>,
        private val enablePrivacySettingsUseCaseProvider: Provider<IsActionRequiredUseCase>
) : Factory<ViewModel> {

    /**
     * Resolution runs in field order and nothing is cached, so each new SettingsViewModel gets
     * whatever instances the providers return on that call.
     */
    override fun get(): ViewModel {
        val isPremiumUseCase = isPremiumUseCaseProvider.get()
        val supportUseCase = supportUseCaseProvider.get()
        val authManager = authManagerProvider.get()
        val signOutUseCase = signOutUseCaseProvider.get()
        val saveLoginTypeUseCase = saveLoginTypeUseCaseProvider.get()
        val getLoginTypeUseCase = getLoginTypeUseCaseProvider.get()
        val authAnalytics = authAnalyticsProvider.get()
        val openPrivacySettingsUseCase = openPrivacySettingsUseCaseProvider.get()
        val enablePrivacySettingsUseCase = enablePrivacySettingsUseCaseProvider.get()
        // The constructor receives authAnalytics before getLoginTypeUseCase, the reverse of the
        // field order. The last two arguments are the GdprConsentUseCase and then the
        // IsActionRequiredUseCase, so mirror any constructor change here.
        return Preconditions.checkNotNull(
                SettingsViewModel(
                        isPremiumUseCase,
                        supportUseCase,
                        authManager,
                        signOutUseCase,
                        saveLoginTypeUseCase,
                        authAnalytics,
                        getLoginTypeUseCase,
                        openPrivacySettingsUseCase,
                        enablePrivacySettingsUseCase
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
