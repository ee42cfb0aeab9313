/*
 * Produces a LoginUseCase for Dagger in the same way as OnboardingSignInUseCaseFactory, from a
 * string-keyed AuthIntentHandler map, an AuthRepository, an AccountAnalytics and a UserRepository.
 * Only the held module type, StorageModule here, differs.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.recommendation.UserRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SignInUseCaseFactory(
        private val module: StorageModule,
        private val providersProvider: Provider<Map<String, AuthIntentHandler>>,
        private val authManagerProvider: Provider<AuthRepository>,
        private val authAnalyticsProvider: Provider<AccountAnalytics>,
        private val userRepositoryProvider: Provider<UserRepository>
) : Factory<LoginUseCase> {

    /**
     * Each call builds a new LoginUseCase. Any change to the LoginUseCase constructor has to be
     * mirrored in both factories, keeping analytics ahead of the AuthRepository in the argument
     * list.
     */
    override fun get(): LoginUseCase {
        val providers = providersProvider.get()
        val authManager = authManagerProvider.get()
        val authAnalytics = authAnalyticsProvider.get()
        val userRepository = userRepositoryProvider.get()
        return Preconditions.checkNotNull(
                LoginUseCase(providers, authAnalytics, authManager, userRepository),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
