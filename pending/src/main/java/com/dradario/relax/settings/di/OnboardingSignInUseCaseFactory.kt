/*
 * Produces a LoginUseCase for Dagger from a string-keyed map of AuthIntentHandler instances, an
 * AuthRepository, an AccountAnalytics and a UserRepository. Each of these is fetched from its
 * provider on every get call.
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

class OnboardingSignInUseCaseFactory(
        private val module: NetworkModule,
        private val providersProvider: Provider<Map<String, AuthIntentHandler>>,
        private val authManagerProvider: Provider<AuthRepository>,
        private val authAnalyticsProvider: Provider<AccountAnalytics>,
        private val userRepositoryProvider: Provider<UserRepository>
) : Factory<LoginUseCase> {

    /**
     * The four providers are resolved in field order, yet the constructor gets the analytics
     * before the AuthRepository. The handler map is passed whole, so an empty map reaches
     * LoginUseCase as it is.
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
