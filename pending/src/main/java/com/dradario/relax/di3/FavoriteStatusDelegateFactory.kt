/*
 * Produces the favourite-status delegate for TrackProgress items by combining a
 * SetFavoriteUseCase<TrackProgress> and an AnalyticsHelper into a FavoriteStatusDelegateImpl. Both
 * dependencies are fetched from their providers on every get(), and the caller sees only the
 * FavoriteStatusDelegate interface.
 */
package com.dradario.relax.di3

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import com.dradario.relax.meditate.model.TrackProgress
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FavoriteStatusDelegateFactory(
  private val module: DataModule,
  private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<TrackProgress>>,
  private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<TrackProgress>> {
  override fun get(): FavoriteStatusDelegate<TrackProgress> {
    val setFavoriteUseCase = setFavoriteUseCaseProvider.get()
    val analyticsHelper = analyticsHelperProvider.get()
    return Preconditions.checkNotNull(FavoriteStatusDelegateImpl(setFavoriteUseCase,
        analyticsHelper), "Cannot return null from a non-@Nullable @Provides method")
  }
}
