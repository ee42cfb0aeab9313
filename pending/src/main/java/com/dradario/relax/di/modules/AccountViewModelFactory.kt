/*
 * Builds the account ViewModel on demand. Each get() call pulls one value from each of the five
 * providers and passes them, in constructor order, to AppModule.authViewModel. The factory stores
 * no built instance, so every call repeats the module call.
 */
package com.dradario.relax.di.modules

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AccountViewModelFactory(
  private val module: AppModule,
  private val authManagerProvider: Provider<AuthRepository>,
  private val signInUseCaseProvider: Provider<LoginUseCase>,
  private val saveLoginTypeUseCaseProvider: Provider<SaveLoginTypeUseCase>,
  private val flowControllersManagerProvider: Provider<AnalyticsSink>,
  private val authAnalyticsProvider: Provider<AccountAnalytics>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // authViewModel returns null, so callers never receive null.
    return Preconditions.checkNotNull(module.authViewModel(authManagerProvider.get(), signInUseCaseProvider.get(), saveLoginTypeUseCaseProvider.get(), flowControllersManagerProvider.get(), authAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
