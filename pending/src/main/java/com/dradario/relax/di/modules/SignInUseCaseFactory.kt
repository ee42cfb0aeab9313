/*
 * Builds the LoginUseCase from four providers and passes their values, in order, to
 * AppModule.signInUseCase. One provider supplies a map of AuthIntentHandler values keyed by
 * String. Each get() call repeats the lookups and the module call.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.recommendation.UserRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SignInUseCaseFactory(
  private val module: AppModule,
  private val providersProvider: Provider<Map<String, AuthIntentHandler>>,
  private val authManagerProvider: Provider<AuthRepository>,
  private val authAnalyticsProvider: Provider<AccountAnalytics>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Factory<LoginUseCase> {
  override fun get(): LoginUseCase {
    // The handler map is read whole at call time. An empty map still reaches the module, because
    // only a null result is rejected.
    return Preconditions.checkNotNull(module.signInUseCase(providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
