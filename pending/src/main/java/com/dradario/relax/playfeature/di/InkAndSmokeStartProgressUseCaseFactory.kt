/*
 * Creates the StartProgressSecUseCase that InkAndSmokeViewModelFactory passes to its view model.
 * It combines a PromoLoader with PlayerControls, and a new use case is built on every get() call.
 */
package com.dradario.relax.playfeature.di

import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.chatbot.di.StartProgressSecUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InkAndSmokeStartProgressUseCaseFactory(
  private val module: InkAndSmokeModule,
  private val featureProviderProvider: Provider<PromoLoader>,
  private val preferencesProvider: Provider<PlayerControls>
) : Factory<StartProgressSecUseCase> {
  override fun get(): StartProgressSecUseCase {
    // The first constructor argument is the PromoLoader and the second is PlayerControls. The
    // providers are queried in that order.
    return Preconditions.checkNotNull(
        StartProgressSecUseCase(featureProviderProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
